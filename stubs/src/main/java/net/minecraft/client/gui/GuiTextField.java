/*
 * Stand-in for net.minecraft.client.gui.GuiTextField: a one-line text box with cursor, focus, length limit and
 * visibility; keys edit the text only while it is focused. Drawing does nothing.
 */
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
	private final FontRenderer font;
	private final int xPos;
	private final int yPos;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private int cursor;
	private boolean focused;
	private boolean visible = true;
	private boolean background = true;
	private int textColor = 14737632;
	private int cursorCounter;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.xPos = x;
		this.yPos = y;
		this.width = width;
		this.height = height;
	}

	/** updateCursorCounter */
	public void func_73780_a() {
		cursorCounter++;
	}

	/** setText: cut to the length limit, cursor at the end */
	public void func_73782_a(String value) {
		text = value.length() > maxLength ? value.substring(0, maxLength) : value;
		cursor = text.length();
	}

	/** getText */
	public String func_73781_b() {
		return text;
	}

	/** writeText: inserts at the cursor what fits under the length limit, dropping chars not allowed */
	public void func_73792_b(String value) {
		StringBuilder allowed = new StringBuilder();
		for (char c : value.toCharArray())
			if (isAllowed(c))
				allowed.append(c);
		int room = maxLength - text.length();
		String insert = allowed.length() > room ? allowed.substring(0, Math.max(0, room)) : allowed.toString();
		text = text.substring(0, cursor) + insert + text.substring(cursor);
		cursor += insert.length();
	}

	/** textboxKeyTyped: backspace, delete, arrows, home, end and allowed chars; false when not focused or not handled */
	public boolean func_73802_a(char typedChar, int keyCode) {
		if (!focused)
			return false;
		switch (keyCode) {
		case 14:
			if (cursor > 0) {
				text = text.substring(0, cursor - 1) + text.substring(cursor);
				cursor--;
			}
			return true;
		case 211:
			if (cursor < text.length())
				text = text.substring(0, cursor) + text.substring(cursor + 1);
			return true;
		case 199:
			cursor = 0;
			return true;
		case 203:
			if (cursor > 0)
				cursor--;
			return true;
		case 205:
			if (cursor < text.length())
				cursor++;
			return true;
		case 207:
			cursor = text.length();
			return true;
		default:
			if (isAllowed(typedChar)) {
				func_73792_b(Character.toString(typedChar));
				return true;
			}
			return false;
		}
	}

	/** mouseClicked: a click inside focuses the box and puts the cursor under the mouse; a click outside unfocuses it */
	public void func_73793_a(int mouseX, int mouseY, int mouseButton) {
		boolean inside = mouseX >= xPos && mouseX < xPos + width && mouseY >= yPos && mouseY < yPos + height;
		func_73796_b(inside);
		if (focused && mouseButton == 0) {
			int offset = mouseX - xPos - (background ? 4 : 0);
			cursor = Math.max(0, Math.min(text.length(), offset / 6));
		}
	}

	/** drawTextBox */
	public void func_73795_f() {
	}

	/** setMaxStringLength: cuts the text when longer */
	public void func_73804_f(int length) {
		maxLength = length;
		if (text.length() > length)
			func_73782_a(text);
	}

	/** getCursorPosition */
	public int func_73799_h() {
		return cursor;
	}

	/** setEnableBackgroundDrawing */
	public void func_73786_a(boolean enabled) {
		background = enabled;
	}

	/** setTextColor */
	public void func_73794_g(int color) {
		textColor = color;
	}

	/** setFocused */
	public void func_73796_b(boolean value) {
		if (value && !focused)
			cursorCounter = 0;
		focused = value;
	}

	/** isFocused */
	public boolean func_73806_l() {
		return focused;
	}

	/** getVisible */
	public boolean func_73778_q() {
		return visible;
	}

	/** setVisible */
	public void func_73790_e(boolean value) {
		visible = value;
	}

	/** chars a player can type: printable, not the formatting sign */
	private static boolean isAllowed(char c) {
		return c >= ' ' && c != 127 && c != '\u00a7';
	}
}
