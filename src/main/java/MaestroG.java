import java.awt.Font;
import java.awt.Graphics;

/**
 * Drawing helpers shared by the canvases and panels. Each draws at (x, y) in the current colour
 * of g, and g keeps its font. The text helpers draw their strings one after another on the
 * baseline y, in a sans-serif font of the given size; each takes a layout in which one character
 * places one string:
 * '=' plain, '/' italic, '_' subscript, '-' subscript set tight against the string before it,
 * '^' superscript.
 */
public class MaestroG {

	private static void write(Graphics g, int style, int size, int x, int y, String layout, String... parts) {
		Font old = g.getFont();
		int small = Math.max(size * 3 / 4, 6);
		for (int i = 0; i < parts.length; i++) {
			char c = layout.charAt(i);
			boolean raised = c == '^', lowered = c == '_' || c == '-';
			if (c == '-') {
				x -= 1;
			}
			g.setFont(new Font("SansSerif", c == '/' ? style | Font.ITALIC : style, raised || lowered ? small : size));
			g.drawString(parts[i], x, raised ? y - size * 2 / 5 : lowered ? y + size / 4 : y);
			x += g.getFontMetrics().stringWidth(parts[i]);
		}
		g.setFont(old);
	}

	public static void superscripter(String text, String sup, String after, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "=^=", text, sup, after);
	}

	public static void superscripterinsert(String a, String b, String c, String sup, String after, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "===^=", a, b, c, sup, after);
	}

	public static void subscripter(String text, String sub, String after, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "=_=", text, sub, after);
	}

	public static void subscripterBold(String text, String sub, String after, Graphics g, int size, int x, int y) {
		write(g, Font.BOLD, size, x, y, "=_=", text, sub, after);
	}

	public static void subscripterCompact(String text, String sub, String after, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "=-=", text, sub, after);
	}

	public static void subscripterSansItalic3(String sym, String sub, String after, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "/_=", sym, sub, after);
	}

	public static void subscripterSymFirst2(String sym, String sub, String after, Graphics g, int size, int x, int y) {
		subscripterSansItalic3(sym, sub, after, g, size, x, y);
	}

	/**
	 * The angle sign, then the symbol with its subscript: the phase of E at A for ("E", "A", "").
	 */
	public static void subscripterPhase(String sym, String sub, String after, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "=/_=", "\u2220", sym, sub, after);
	}

	public static void subscripterSansItalic21(String a, String b, String c, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "/==", a, b, c);
	}

	public static void subscripterSansItalic2(String sym, String sub, String b, String c, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "/_==", sym, sub, b, c);
	}

	public static void subscripterSansItalic6(String sym, String sub, String b, String c, Graphics g, int size, int x, int y) {
		subscripterSansItalic2(sym, sub, b, c, g, size, x, y);
	}

	public static void subscripterSansItalic22(String sym, String sub, String b, String c, Graphics g, int size, int x, int y) {
		subscripterSansItalic2(sym, sub, b, c, g, size, x, y);
	}

	public static void subscripterSanSym2(String sym, String sub, String b, String c, Graphics g, int size, int x, int y) {
		subscripterSansItalic2(sym, sub, b, c, g, size, x, y);
	}

	/**
	 * The symbol in front and the unit at the back in italic.
	 */
	public static void subscripterSansFrontBack(String sym, String sub, String b, String c, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "/_=/", sym, sub, b, c);
	}

	public static void subscripterSansBackItalic(String a, String sub, String b, String c, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "=_=/", a, sub, b, c);
	}

	public static void subscripter4delta(String a, String sym, String sub, String after, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "=/_=", a, sym, sub, after);
	}

	public static void subsub(String a, String sub1, String b, String sub2, String after, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "=_=_=", a, sub1, b, sub2, after);
	}

	public static void subsupspecial(String sym, String sub, String b, String sup, String after, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "/_=^=", sym, sub, b, sup, after);
	}

	public static void subsupspecial2(String sym, String sub, String b, String sup, String after, Graphics g, int size, int x, int y) {
		subsupspecial(sym, sub, b, sup, after, g, size, x, y);
	}

	/**
	 * The first string, then the infinity sign, then the others.
	 */
	public static void subscripterInfinityTwo(String a, String b, String c, String d, String e, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "======", a, "\u221e", b, c, d, e);
	}

	public static void SansMiditalic(String a, String mid, String c, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "=/=", a, mid, c);
	}

	public static void SansMiditalicSuper(String a, String sup, String mid, String c, Graphics g, int size, int x, int y) {
		write(g, Font.PLAIN, size, x, y, "=^/=", a, sup, mid, c);
	}

	/**
	 * A filled arrow head with its tip at (x, y). direction: 5 up, 7 right, 8 left, 10 down-left
	 * at 45 degrees.
	 */
	public static void drawArrow(int x, int y, int direction, Graphics g) {
		double dx, dy;
		switch (direction) {
			case 5: dx = 0; dy = -1; break;
			case 7: dx = 1; dy = 0; break;
			case 8: dx = -1; dy = 0; break;
			case 10: dx = -Math.sqrt(0.5); dy = Math.sqrt(0.5); break;
			default: return;
		}
		// The base is 8 pixels behind the tip and 8 pixels wide.
		double bx = x - 8 * dx, by = y - 8 * dy;
		int[] px = {x, (int)Math.round(bx - 4 * dy), (int)Math.round(bx + 4 * dy)};
		int[] py = {y, (int)Math.round(by + 4 * dx), (int)Math.round(by - 4 * dx)};
		g.fillPolygon(px, py, 3);
	}

	public static void fillCircle(int cx, int cy, int diameter, Graphics g) {
		g.fillOval(cx - diameter / 2, cy - diameter / 2, diameter, diameter);
	}

	public static void drawCircle(int cx, int cy, int diameter, Graphics g) {
		g.drawOval(cx - diameter / 2, cy - diameter / 2, diameter, diameter);
	}
}
