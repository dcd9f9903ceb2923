// Stand-in for the game: a one-line text field. The clipboard keys are not rebuilt; drawing draws
// nothing.
package net.minecraft.client.gui;

import net.minecraft.util.ChatAllowedCharacters;

import org.lwjgl.input.Keyboard;

public class GuiTextField {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    private int selectionEnd;
    private boolean focused;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_73795_f() {
    }

    public void func_73786_a(boolean background) {
    }

    public void func_73794_g(int color) {
    }

    public String func_73781_b() {
        return text;
    }

    /** Sets the text, cut to the maximum length, with the cursor at its end. */
    public void func_73782_a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        setCursor(this.text.length());
    }

    public int func_73808_g() {
        return maxLength;
    }

    public void func_73804_f(int length) {
        maxLength = length;
    }

    public int func_73799_h() {
        return cursor;
    }

    public int func_73787_n() {
        return selectionEnd;
    }

    /** Puts the cursor, and the selection end with it, at the selection end plus n. */
    public void func_73784_d(int n) {
        setCursor(selectionEnd + n);
    }

    private void setCursor(int position) {
        cursor = selectionEnd = Math.max(0, Math.min(text.length(), position));
    }

    public boolean func_73806_l() {
        return focused;
    }

    public void func_73796_b(boolean focused) {
        this.focused = focused;
    }

    /** A click focuses the field when it falls inside it, and unfocuses it otherwise. */
    public void func_73793_a(int mouseX, int mouseY, int button) {
        // Unlike the game, a click inside leaves the cursor where it was instead of moving it to
        // the clicked letter.
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /** Puts the text in place of the selection, as far as the maximum length allows. */
    public void func_73792_b(String typed) {
        int start = Math.min(cursor, selectionEnd);
        int end = Math.max(cursor, selectionEnd);
        String put = typed.substring(0, Math.min(typed.length(), maxLength - text.length() + end - start));
        // The text goes in unfiltered, unlike the game, which first drops what
        // ChatAllowedCharacters rejects.
        text = text.substring(0, start) + put + text.substring(end);
        setCursor(start + put.length());
    }

    public boolean func_73802_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (typedChar == 1) {
            cursor = text.length();
            selectionEnd = 0;
            return true;
        }
        switch (keyCode) {
            case Keyboard.KEY_BACK:
            case Keyboard.KEY_DELETE:
                int from = keyCode == Keyboard.KEY_BACK ? cursor - 1 : cursor;
                if (cursor != selectionEnd) {
                    func_73792_b("");
                } else if (from >= 0 && from < text.length()) {
                    text = text.substring(0, from) + text.substring(from + 1);
                    setCursor(from);
                }
                return true;
            case Keyboard.KEY_HOME:
                setCursor(0);
                return true;
            case Keyboard.KEY_END:
                setCursor(text.length());
                return true;
            case Keyboard.KEY_LEFT:
                func_73784_d(-1);
                return true;
            case Keyboard.KEY_RIGHT:
                func_73784_d(1);
                return true;
            default:
                if (ChatAllowedCharacters.func_71566_a(typedChar)) {
                    func_73792_b(Character.toString(typedChar));
                    return true;
                }
                return false;
        }
    }
}
