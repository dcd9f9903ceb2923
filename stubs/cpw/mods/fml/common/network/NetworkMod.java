// Stand-in for the game: FML's @NetworkMod.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every attribute must be given here; FML gives each a default.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod {
    String[] channels();

    boolean clientSideRequired();

    boolean serverSideRequired();

    Class<? extends IPacketHandler> packetHandler();
}
