// Stand-in for the game: the base of Forge's events.
package net.minecraftforge.event;

public class Event {
}
