/*
 * Draws the numeric output panel for a plane wave from a shared PlaneWave_State: wavelength, phase
 * velocity, period, the complex impedance in rectangular form and in polar form (radians and
 * degrees), skin depth, the phase and attenuation constants, and the ratio σ/ωε with a verdict on
 * the material. paint has drawGraph render into an off-screen image the size of the canvas, then
 * copies that image to the screen. The canvas only reads the state, so each paint shows whatever
 * the state holds at that moment. Each quantity goes through a chain of magnitude bands that picks
 * a scale factor and a unit or power-of-ten label.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

//Canvas  containing the numerical output graph 
class PlaneWaveOutputCanvasA extends Canvas {
	// fonts
	private final static Font normalfont = new Font("SansSerif", Font.PLAIN, 11);
	/**
	 * Used only to draw single Greek glyphs (λ, η, Ω, δ, β, α, σ/ωε) and the ∞ sign. Positions
	 * after those glyphs are always measured with the normalfont metrics, never with this font.
	 */
	private final static Font symbolfont = new Font("Serif", Font.PLAIN, 13);
	private final static Font subfont = new Font("SansSerif", Font.PLAIN, 10);

	// global state
	PlaneWave_State state;

	/**
	 * Off-screen image that every paint draws into. It is null until the first paint and is
	 * replaced whenever its size no longer matches the canvas.
	 */
	private Image im;
	/**
	 * Graphics of im, kept between paints so drawGraph can reuse it. It must always be replaced
	 * together with im, or drawing would land in a discarded image.
	 */
	private Graphics buf;

	/**
	 * Stores the shared state reference and nothing else. Drawing waits for AWT to call paint, by
	 * which time the state must have every field drawGraph reads.
	 */
	public PlaneWaveOutputCanvasA(PlaneWave_State state) {
		this.state = state;
	}

	/**
	 * Renders off screen and then blits, so the visible canvas changes in a single drawImage call
	 * instead of showing rows appear one by one.
	 */
	public void paint(Graphics g) {

		// The buffer is made lazily because createImage gives null until the canvas is
		// displayable. It is made again when the canvas has been resized.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			// The size is read again for the new image, so after a resize the buffer matches the
			// canvas exactly and the size test above passes on later paints.
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
		} else {
			// The buffer is redrawn on every paint, even at an unchanged size, because the state
			// may have changed since the last paint and drawGraph re-reads every field.
			drawGraph(buf);
		}
		// Copies the whole buffer at the origin; the null observer is enough because the image
		// came from createImage and is already complete.
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * AWT's default Component.update clears the canvas to its background before painting. Calling
	 * paint directly skips that clear, which is not needed because the buffer is copied over the
	 * full canvas area.
	 */
	public void update(Graphics g) {
		paint(g);
	}
	
    /**
     * Lays out one row per quantity: red labels at x, values at x + dx or at xinit2, with y
     * stepping down by dd between rows. Each value is printed by the first magnitude band it falls
     * into; bands scale the value and attach a unit or a power-of-ten exponent. The whole buffer
     * is cleared first, so no text from an earlier state survives.
     */
    public void drawGraph(Graphics g) {
		// fonto is the point size handed to every MaestroG helper; fonto_delta is used only for
		// the δ symbol of the skin-depth row.
		int fonto = 11, fonto_delta = 12;
		Graphics2D g2d = (Graphics2D) (g);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		// x is the label column and y the baseline of the first row. dx offsets value text to the
		// right of the labels, and dxx indents the Greek symbols under each section heading.
		int x = 20, y = 50, dx = 90, dxx = 15;
		g.setFont(normalfont);
		FontMetrics fm = g.getFontMetrics();
		// d and dd are built from the normalfont line height; for example a height of 14 gives d =
		// 13 and a row step dd = 16.
		int d = fm.getHeight() - 1;
		int dd = d + 3;
		// The buffer is reused between paints, so it is wiped first; otherwise a shorter value
		// would leave digits of the previous one visible.
		g.clearRect(0, 0, getSize().width, getSize().height);
		double dtmp1, dtmp2;
		// wavelength
		g.setColor(Color.red.darker());
		g.drawString("WaveLength", x, y);
		int startx = 12;
		g.setColor(Color.gray);
		// The "Output" title is drawn twice, gray one pixel right and one pixel down, then dark
		// red on top, which leaves a gray shadow behind the red text.
		MaestroG.subscripterBold("Output", "", "", g, 14, startx + 1,
				startx + 6);
		g.setColor(Color.red.darker());
		MaestroG.subscripterBold("Output", "", "", g, 14, startx, startx + 5);
		g.setColor(Color.black);
		// temp2 holds the wavelength in metres and is later reused for the skin depth and for the
		// σ/ωε ratio.
		double temp2 = state.wavelength;
		g.setFont(symbolfont);
		// λ sits at x + dx in the symbol font; every value string on this row starts 10 pixels to
		// its right.
		g.drawString("\u03bb", x + dx, y);
		g.setFont(normalfont);
		// Zero frequency is shown as infinite wavelength: the template leaves a blank gap after
		// "=", and ∞ is drawn into that gap at the normalfont width of "  =   ".
		if (state.frequency == 0.0) {
			g.drawString("  =        [ m ]", x + dx + 10, y);
			g.setFont(symbolfont);
			g.drawString("\u221e", x + dx + fm.stringWidth("  =   "), y);
			g.setFont(normalfont);
		} else if (temp2 >= 1.0e15 && state.frequency > 0.0) {
			// From 1e15 m upward with a positive frequency the raw double is concatenated without
			// rounding, so Java prints it in exponent form, for example 3.0E15.
			double temp = temp2;
			MaestroG.superscripter("  =  " + temp + "   [ m ]", "", "", g,
					fonto, x + dx + 10, y);
		}  else if (temp2 < 1.0e15 && temp2 >= 1.0e12) {

			// Bands from here down test upper and lower bounds and the first match wins. 1e12 m
			// equals 1e9 km, so 3e12 m is divided by 1e12 and printed as 3.0 with the exponent 9
			// and the km unit.
			double temp = temp2 / 1.0e12;
			MaestroG.superscripter("  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "9", " km ]", g, fonto, x + dx + 10, y);
		} else if (temp2 < 1.0e12 && temp2 >= 1.0e9) {
			// 1e9 m equals 1e6 km; 4.2e9 m becomes 4.2 labelled 10^6 km.
			double temp = temp2 / 1.0e9;
			MaestroG.superscripter("  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "6", " km ]", g, fonto, x + dx + 10, y);
		} else if (temp2 < 1.0e9 && temp2 >= 1.0e6) {
			// 1e6 m equals 1e3 km; 7e6 m becomes 7.0 labelled 10^3 km.
			double temp = temp2 / 1.0e6;
			MaestroG.superscripter("  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "3", " km ]", g, fonto, x + dx + 10, y);
		} else if (temp2 < 1.0e6 && temp2 >= 1.0e3) {
			// Plain kilometres for 1 km up to 1000 km; 2500 m prints as 2.5 [ km ].
			double temp = temp2 / 1.0e3;
			g.drawString(
					"  =  " + MaestroA.rounder(temp, 5) + "   [ km ]",
					x + dx + 10, y);
		} else if (temp2 < 1.0e3 && temp2 >= 1.0) {
			// From 1 m to under 1000 m the value is printed in metres without scaling.
			g.drawString(
					"  =  " + MaestroA.rounder(temp2, 5) + "   [ m ]",
					x + dx + 10, y);
		} else if (temp2 < 1.0 && temp2 >= 1.0e-2) {
			// Centimetres cover 1 cm to under 1 m; a 0.5 m wavelength becomes 50.0 [ cm ].
			double temp = temp2 * 1.0e2;
			g.drawString(
					"  =  " + MaestroA.rounder(temp, 5) + "   [ cm ]",
					x + dx + 10, y);
		} else if (temp2 < 1.0e-2 && temp2 >= 1.0e-4) {
			// This band spans 1e-4 m up to 1e-2 m and multiplies by 1e3; 0.005 m prints as 5.0 [
			// mm ].
			double temp = temp2 * 1.0e3; 
			g.drawString(
					"  =  " + MaestroA.rounder(temp, 5) + "   [ mm ]",
					x + dx + 10, y);
		}  else if (temp2 < 1.0e-4 && temp2 >= 1.0e-6) {
			// Micrometres for 1e-6 m to under 1e-4 m; 2e-5 m prints as 20.0 [ µ m ].
			double temp = temp2 * 1.0e6; 
			g.drawString(
					"  =  " + MaestroA.rounder(temp, 5) + "   [ \u00b5 m ]",
					x + dx + 10, y);
		} else if (temp2 < 1.0e-6 && temp2 >= 1.0e-9) {
			// Nanometres for 1e-9 m to under 1e-6 m; 5e-7 m prints as 500.0 [ nm ].
			double temp = temp2 * 1.0e9;
			g.drawString(
					"  =  " + MaestroA.rounder(temp, 5) + "   [ nm ]",
					x + dx + 10, y);
		} else if (temp2 < 1.0e-9 && temp2 >= 1.0e-12) {
			// Below a nanometre the unit stays metres and the exponent is passed as its own
			// string, so 3e-10 m prints as 300.0 with the exponent -12.
			double temp = temp2 * 1.0e12;
			MaestroG.superscripter("  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "-12", "  m ]", g, fonto, x + dx + 10, y);
		} else if (temp2 < 1.0e-12 && temp2 >= 1.0e-15) {
			double temp = temp2 * 1.0e15;
			MaestroG.superscripter("  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "-15", "  m ]", g, fonto, x + dx + 10, y);
		} else if (temp2 < 1.0e-15 && temp2 >= 1.0e-18) {
			double temp = temp2 * 1.0e18;
			MaestroG.superscripter("  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "-18", "  m ]", g, fonto, x + dx + 10, y);
		} else if (temp2 < 1.0e-18 && temp2 >= 1.0e-21) {
			double temp = temp2 * 1.0e21;
			MaestroG.superscripter("  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "-21", "  m ]", g, fonto, x + dx + 10, y);
		} else if (temp2 < 1.0e-21 && temp2 > 0.0) {
			// Positive values below 1e-21 m are printed as the raw double, in Java's exponent
			// form.
			double temp = temp2;
			MaestroG.superscripter("  =  " + temp + " [m]", "", "", g, fonto,
					x + dx + 10, y);
		} else if (temp2 == 0.0) {
			// Zero takes this branch and prints 0.0 in metres. A negative or NaN wavelength
			// matches no band, leaving only λ on the row.
			g.drawString(
					"  =  " + MaestroA.rounder(temp2, 8) + "   [ m ]",
					x + dx + 10, y);
		}
		// phase velocity
		y += dd;
		// Labels are dark red and values black; each section switches colour back before drawing
		// its value.
		g.setColor(Color.red.darker());
		g.drawString("Phase Velocity", x, y);
		g.setColor(Color.black);
		// v_normalized holds the mantissa shown for phase velocity and, later, for period.
		double v_normalized; 
		// Every value from 1e8 m/s up keeps the exponent 8, so 3e8 m/s prints as 3.0 x 10^8 and
		// 3e9 m/s as 30.0 x 10^8.
		if (state.phase_velocity >= 1.0e8) {
			v_normalized = state.phase_velocity / 1.0e8;
			// The call passes the symbol as "u" and "p", then the mantissa text ending in " x 10",
			// then the exponent and the unit as separate strings.
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "8"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e7 && state.phase_velocity < 1.0e8) {
			v_normalized = state.phase_velocity / 1.0e7;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "7"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e6 && state.phase_velocity < 1.0e7) {
			v_normalized = state.phase_velocity / 1.0e6;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "6"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e5 && state.phase_velocity < 1.0e6) {
			v_normalized = state.phase_velocity / 1.0e5;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "5"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e4 && state.phase_velocity < 1.0e5) {
			v_normalized = state.phase_velocity / 1.0e4;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "4"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e3 && state.phase_velocity < 1.0e4) {
			v_normalized = state.phase_velocity / 1.0e3;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "3"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e2 && state.phase_velocity < 1.0e3) {
			v_normalized = state.phase_velocity / 1.0e2;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "2"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0 && state.phase_velocity < 1.0e2) {
			// From 1 to under 100 m/s no scaling is applied and both the exponent and its " x 10"
			// prefix are left empty.
			v_normalized = state.phase_velocity;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + "", ""
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e-1 && state.phase_velocity < 1.0) {
			// Below 1 m/s each band multiplies by a power of ten and shows the matching negative
			// exponent; 0.25 m/s gives 2.5 x 10^-1.
			v_normalized = state.phase_velocity * 10.0;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-1"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e-2 && state.phase_velocity < 0.1) {
			v_normalized = state.phase_velocity * 100.0;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-2"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e-3 && state.phase_velocity < 0.01) {
			v_normalized = state.phase_velocity * 1000.0;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-3"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e-4 && state.phase_velocity < 0.001) {
			v_normalized = state.phase_velocity * 10000.0;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-4"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e-5 && state.phase_velocity < 0.0001) {
			v_normalized = state.phase_velocity * 100000.0;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-5"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e-6 && state.phase_velocity < 1.0e-5) {
			v_normalized = state.phase_velocity * 1.0e6;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-6"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e-7 && state.phase_velocity < 1.0e-6) {
			v_normalized = state.phase_velocity * 1.0e7;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-7"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e-8 && state.phase_velocity < 1.0e-7) {
			v_normalized = state.phase_velocity * 1.0e8;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-8"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity >= 1.0e-9 && state.phase_velocity < 1.0e-8) {
			v_normalized = state.phase_velocity * 1.0e9;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-9"
					, " [ m / s ]", g, fonto, x + dx, y);
		} else if (state.phase_velocity < 1.0e-9) {
			// The last band takes every value below 1e-9, including zero and negatives, scales by
			// 1e10 and prints the unrounded product.
			v_normalized = state.phase_velocity * 1.0e10;
			MaestroG.subsupspecial("u", "p", "  =  "
					+ v_normalized + " x 10", "-10"
					, " [ m / s ]", g, fonto, x + dx, y);
		}
		// period
		dx += 3;
		// The period row is shifted 3 pixels right and gets 2 extra pixels of spacing above; dx is
		// restored before the impedance rows.
		y += dd + 2;
		g.setColor(Color.red.darker());
		g.drawString("Period", x, y);
		g.setColor(Color.black);
		// Period bands follow the phase-velocity scheme but reach down to 1e-24 s. A 1 GHz wave
		// with T = 1e-9 s lands in the [1e-9, 1e-8) band and prints 1.0 x 10^-9 [ s ].
		if (state.period >= 1.0e8) {
			v_normalized = state.period / 1.0e8;
			// subsupspecial2 receives "T" and an empty second string, unlike the phase-velocity
			// row.
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "8"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e7 && state.period < 1.0e8) {
			v_normalized = state.period / 1.0e7;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "7"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e6 && state.period < 1.0e7) {
			v_normalized = state.period / 1.0e6;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "6"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e5 && state.period < 1.0e6) {
			v_normalized = state.period / 1.0e5;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "5"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e4 && state.period < 1.0e5) {
			v_normalized = state.period / 1.0e4;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "4"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e3 && state.period < 1.0e4) {
			v_normalized = state.period / 1.0e3;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "3"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e2 && state.period < 1.0e3) {
			v_normalized = state.period / 1.0e2;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "2"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0 && state.period < 1.0e2) {
			// Periods from 1 s to under 100 s are printed unscaled with no exponent; 20 s prints
			// as 20.0.
			v_normalized = state.period;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + "", ""
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-1 && state.period < 1.0) {
			v_normalized = state.period * 10.0;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-1"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-2 && state.period < 0.1) {
			v_normalized = state.period * 100.0;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-2"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-3 && state.period < 0.01) {
			v_normalized = state.period * 1000.0;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-3"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-4 && state.period < 0.001) {
			v_normalized = state.period * 10000.0;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-4"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-5 && state.period < 0.0001) {
			v_normalized = state.period * 100000.0;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-5"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-6 && state.period < 1.0e-5) {
			v_normalized = state.period * 1.0e6;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-6"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-7 && state.period < 1.0e-6) {
			v_normalized = state.period * 1.0e7;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-7"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-8 && state.period < 1.0e-7) {
			v_normalized = state.period * 1.0e8;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-8"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-9 && state.period < 1.0e-8) {
			v_normalized = state.period * 1.0e9;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-9"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-10 && state.period < 1.0e-9) {
			v_normalized = state.period * 1.0e10;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-10"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-11 && state.period < 1.0e-10) {
			v_normalized = state.period * 1.0e11;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-11"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-12 && state.period < 1.0e-11) {
			v_normalized = state.period * 1.0e12;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-12"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-13 && state.period < 1.0e-12) {
			v_normalized = state.period * 1.0e13;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-13"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-14 && state.period < 1.0e-13) {
			v_normalized = state.period * 1.0e14;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-14"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-15 && state.period < 1.0e-14) {
			v_normalized = state.period * 1.0e15;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-15"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-16 && state.period < 1.0e-15) {
			v_normalized = state.period * 1.0e16;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-16"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-17 && state.period < 1.0e-16) {
			v_normalized = state.period * 1.0e17;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-17"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-18 && state.period < 1.0e-17) {
			v_normalized = state.period * 1.0e18;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-18"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-19 && state.period < 1.0e-18) {
			v_normalized = state.period * 1.0e19;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-19"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-20 && state.period < 1.0e-19) {
			v_normalized = state.period * 1.0e20;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-20"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-21 && state.period < 1.0e-20) {
			v_normalized = state.period * 1.0e21;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-21"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-22 && state.period < 1.0e-21) {
			v_normalized = state.period * 1.0e22;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-22"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-23 && state.period < 1.0e-22) {
			v_normalized = state.period * 1.0e23;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-23"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period >= 1.0e-24 && state.period < 1.0e-23) {
			v_normalized = state.period * 1.0e24;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-24"
					, " [ s ]", g, fonto, x + dx, y);
		} else if (state.period < 1.0e-24) {
			// Everything below 1e-24 s, zero included, is multiplied by 1e25 and labelled with the
			// exponent -25.
			v_normalized = state.period * 1.0e25;
			MaestroG.subsupspecial2("T", "", "  =  "
					+ MaestroA.rounder(v_normalized, 5) + " x 10", "-25"
					, " [ s ]", g, fonto, x + dx, y);
		}

		// impedance
		dx -= 3;
		// The impedance section begins with dx back at its original value of 90.
		g.setColor(Color.red.darker());
		y+= dd;
		// The heading leaves a blank gap inside the brackets, and Ω is drawn into it at the
		// normalfont width of the heading text up to "[ ".
		g.drawString("Impedance of the Medium  [     ]", x, y);
		g.setFont(symbolfont);
		g.drawString("\u03A9", x + fm.stringWidth("Impedance of the Medium  [ "), y);
		g.setFont(normalfont);
		// impedance in rect form
		y += dd;
		g.setColor(Color.black);
		g.setFont(symbolfont);
		// η is drawn at the symbol indent; its value starts at xinit2, 10 pixels further right.
		g.drawString("\u03B7", x + dxx , y);
		g.setFont(normalfont);
		String plusj = " + j ";
		String minusj = " - j ";
		String plusr = "";
		String minusr = " - ";
		// xinit2 is the value column for the impedance, skin-depth, constants and ratio rows.
		int xinit2 = x + dxx + 10;
	    // tempR and tempX are overwritten by scaling inside each band; tempR is later reused for
	    // the magnitude in the polar rows.
	    double tempR = 0.0, tempX = 0.0;
		String sign;
		// stepx is the pixel width of the printed real part, so the imaginary part starts right
		// after it. It stays 0 if no real-part band matches.
		int stepx = 0;
		// The sign of the reactance is chosen here and the imaginary magnitude is taken with
		// Math.abs below, so the sign appears once, as " + j " or " - j ". For example, -50 gives
		// " - j 50.0".
		if (Complex.Imaginary(state.wave_impedance) >= 0.0) {
			sign = plusj;
		} else {
			sign = minusj;
		}tempR = state.wave_impedance.Real();
		// Real parts between 1e-3 and under 1e3 ohms are printed unscaled with up to 6 decimals
		// via MaestroA.rounder; 376.73 prints as "  = 376.73".
		if (tempR < 1.0e3 && tempR >= 1.0e-3) {
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 6), "", "", g,
					fonto, xinit2, y);
			// The width is measured with the normalfont metrics on the same text that was drawn,
			// so the imaginary part follows without overlap.
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 6));
		} else if (tempR == 0.0) {
			// A zero real part prints as 0.0; the measured string has a trailing space, which adds
			// a small gap before the sign.
			MaestroG.superscripter("  = 0.0", "", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = 0.0 ");
		}  else if (tempR < 1.0e6 && tempR >= 1.0e3) {
			// Large real parts are scaled into thousand-fold bands and rounded to 2 decimals;
			// 2.5e4 ohms prints as 25.0 x 10^3.
			dtmp1 = 1.0e-3;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "3", "", g, fonto, xinit2, y);					
			// The width of the superscripted text is estimated by measuring the mantissa followed
			// by a flat "x 10 3", since the exponent is drawn by MaestroG and not as part of this
			// string.
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 3");
		} else if (tempR < 1.0e9 && tempR >= 1.0e6) {
			dtmp1 = 1.0e-6;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "6", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 6");

		} else if (tempR < 1.0e12 && tempR >= 1.0e9) {
			dtmp1 = 1.0e-9;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "9", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 9");

		} else if (tempR < 1.0e15 && tempR >= 1.0e12) {
			dtmp1 = 1.0e-12;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "12", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 12");

		} else if (tempR < 1.0e18 && tempR >= 1.0e15) {
			dtmp1 = 1.0e-15;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "15", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 15");

		} else if (tempR < 1.0e21 && tempR >= 1.0e18) {
			dtmp1 = 1.0e-18;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "18", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 18");

		} else if (tempR < 1.0e24 && tempR >= 1.0e21) {
			dtmp1 = 1.0e-21;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "21", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("= " + MaestroA.rounder(tempR, 2)  + "x 10 21");


		} else if (tempR < 1.0e27 && tempR >= 1.0e24) {
			dtmp1 = 1.0e-24;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "24", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 24");

		} else if (tempR < 1.0e30 && tempR >= 1.0e27) {
			dtmp1 = 1.0e-27;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "27", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 27");


		} else if (tempR >= 1.0e30) {
			dtmp1 = 1.0e-30;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "30", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 30");
		} else if (tempR < 1.0e-3 && tempR >= 1.0e-6) {
			// Small real parts use thousand-fold bands below 1e-3; 5e-5 ohms is multiplied by 1e6
			// and prints as 50.0 x 10^-6.
			dtmp1 = 1.0e6;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-6", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 -6");


		} else if (tempR < 1.0e-6 && tempR >= 1.0e-9) {
			dtmp1 = 1.0e9;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-9", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 -9");

		} else if (tempR < 1.0e-9 && tempR >= 1.0e-12) {
			dtmp1 = 1.0e12;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-12", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 -12");

		} else if (tempR < 1.0e-12 && tempR >= 1.0e-15) {
			dtmp1 = 1.0e15;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-15", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 -15");

		} else if (tempR < 1.0e-15 && tempR >= 1.0e-18) {
			dtmp1 = 1.0e18;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-18", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 -18");

		} else if (tempR < 1.0e-18 && tempR >= 1.0e-21) {
			dtmp1 = 1.0e21;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-21", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 -21");

		} else if (tempR < 1.0e-21 && tempR >= 1.0e-24) {
			dtmp1 = 1.0e24;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-24", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 -24");

		} else if (tempR < 1.0e-24 && tempR >= 1.0e-27) {
			dtmp1 = 1.0e27;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-27", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 -27");

		} else if (tempR < 1.0e-27 && tempR >= 1.0e-30) {
			dtmp1 = 1.0e30;
			tempR = tempR * dtmp1;
			MaestroG.superscripter("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-30", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = " + MaestroA.rounder(tempR, 2)  + "x 10 -30");

		} else if (tempR < 1.0e-30 && tempR != 0.0) {
			// This branch takes positive values below 1e-30 and also every negative real part,
			// since none of the earlier bands has a negative range, so both print 0.0.
			MaestroG.superscripter("  = 0.0", "", "", g, fonto, xinit2, y);
			stepx = fm.stringWidth("  = 0.0");
		}
		
		// Only the magnitude of the reactance is formatted; the sign already sits in sign.
		tempX = Math.abs(state.wave_impedance.Imaginary());
		// Same bands as the real part, drawn at xinit2 + stepx so they follow the real part on the
		// same baseline.
		if (tempX < 1.0e3 && tempX >= 1.0e-3) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6), "", "", g, fonto,
					xinit2 + stepx, y);
		} else if (tempX == 0.0) {
			// A zero reactance always prints " + j 0.0", whatever sign was chosen.
			MaestroG.superscripter(" + j 0.0", "", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e6 && tempX >= 1.0e3) {
			// A 1.5e3 ohm reactance is scaled to 1.5 and shown with the exponent 3 after the sign.
			dtmp1 = 1.0e-3;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "3", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e9 && tempX >= 1e6) {
			dtmp1 = 1.0e-6;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "6", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e12 && tempX >= 1.0e9) {
			dtmp1 = 1.0e-9;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "9", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e15 && tempX >= 1.0e12) {
			dtmp1 = 1.0e-12;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "12", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e18 && tempX >= 1.0e15) {
			dtmp1 = 1.0e-15;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "15", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e21 && tempX >= 1.0e18) {
			dtmp1 = 1.0e-18;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "18", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e24 && tempX >= 1.0e21) {
			dtmp1 = 1.0e-21;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "21", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e27 && tempX >= 1.0e24) {
			dtmp1 = 1.0e-24;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "24", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e30 && tempX >= 1.0e27) {
			dtmp1 = 1.0e-27;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "27", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX >= 1.0e30) {
			dtmp1 = 1.0e-30;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "30", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-3 && tempX >= 1.0e-6) {
			dtmp1 = 1.0e6;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "-6", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-6 && tempX >= 1.0e-9) {
			dtmp1 = 1.0e9;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "-9", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-9 && tempX >= 1.0e-12) {
			dtmp1 = 1.0e12;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "-12", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-12 && tempX >= 1.0e-15) {
			dtmp1 = 1.0e15;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "-15", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-15 && tempX >= 1.0e-18) {
			dtmp1 = 1.0e18;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "-18", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-18 && tempX >= 1.0e-21) {
			dtmp1 = 1.0e21;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "-21", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-21 && tempX >= 1.0e-24) {
			dtmp1 = 1.0e24;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "-24", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-24 && tempX >= 1.0e-27) {
			dtmp1 = 1.0e27;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "-27", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-27 && tempX >= 1.0e-30) {
			dtmp1 = 1.0e30;
			tempX = tempX * dtmp1;
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 2)
					+ " x 10", "-30", "", g, fonto, xinit2 + stepx, y);
		} else if (tempX < 1.0e-30 && tempX != 0.0) {
			// Positive reactances below 1e-30 print as 0.0 after the chosen sign.
			MaestroG.superscripter(sign + " 0.0", "", "", g, fonto, xinit2 + stepx, y);
		}

		// polar form
		y += dd; 
	    // The magnitude comes from Complex.Magnitude. The angle from Arg2 is rounded to 4
	    // decimals, except that a zero magnitude forces the angle to 0 without calling Arg2.
	    tempR = Complex.Magnitude(state.wave_impedance);
		if (tempR == 0.0) {
			dtmp2 = 0.00;
		} else {
			dtmp2 = MaestroA.rounder(state.wave_impedance.Arg2(), 4);
		}
		if (tempR < 1.0e3 && tempR >= 1.0e-3) {
			// The unscaled band prints the magnitude with up to 6 decimals, then the "  L " marker
			// and the angle in radians.
			MaestroG.SansMiditalic("  = "+ MaestroA.rounder(tempR, 6), "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);

		} else if (tempR == 0.00) {
			// A zero magnitude prints "0.0  L 0.0 rad".
			MaestroG.SansMiditalic("  = 0.0", "  L ", "" +
					dtmp2 + " rad", g, fonto, xinit2, y);

		} else if (tempR < 1.0e6 && tempR >= 1.0e3) {
			// Scaled bands use SansMiditalicSuper, which takes the exponent as an extra string
			// between the mantissa and the angle marker; 1.2e3 prints as 1.2 x 10^3 followed by
			// the angle.
			dtmp1 = 1.0e-3;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "3", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);

		} else if (tempR < 1.0e9 && tempR >= 1.0e6) {
			dtmp1 = 1.0e-6;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "6", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e12 && tempR >= 1.0e9) {
			dtmp1 = 1.0e-9;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "9", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e15 && tempR >= 1.0e12) {
			dtmp1 = 1.0e-12;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "12", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e18 && tempR >= 1.0e15) {
			dtmp1 = 1.0e-15;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "15", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e21 && tempR >= 1.0e18) {
			dtmp1 = 1.0e-18;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "18", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e24 && tempR >= 1.0e21) {
			dtmp1 = 1.0e-21;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "21", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e27 && tempR >= 1.0e24) {
			dtmp1 = 1.0e-24;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "24", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);

		} else if (tempR < 1.0e30 && tempR >= 1.0e27) {
			dtmp1 = 1.0e-27;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "27", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);

		} else if (tempR >= 1.0e30) {
			dtmp1 = 1.0e-30;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "30", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-3 && tempR >= 1.0e-6) {
			// Small magnitudes use the same thousand-fold negative bands as the rectangular form.
			dtmp1 = 1.0e6;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-6", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);

		} else if (tempR < 1.0e-6 && tempR >= 1.0e-9) {
			dtmp1 = 1.0e9;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-9", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-9 && tempR >= 1.0e-12) {
			dtmp1 = 1.0e12;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-12", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-12 && tempR >= 1.0e-15) {
			dtmp1 = 1.0e15;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-15", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-15 && tempR >= 1.0e-18) {
			dtmp1 = 1.0e18;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-18", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-18 && tempR >= 1.0e-21) {
			dtmp1 = 1.0e21;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-21", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);

		} else if (tempR < 1.0e-21 && tempR >= 1.0e-24) {
			dtmp1 = 1.0e24;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-24", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);

		} else if (tempR < 1.0e-24 && tempR >= 1.0e-27) {
			dtmp1 = 1.0e27;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-27", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-27 && tempR >= 1.0e-30) {
			dtmp1 = 1.0e30;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-30", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-30 && tempR != 0.0) {
			// Positive magnitudes below 1e-30 print as 0.0 with the angle.
			MaestroG.SansMiditalic("  = 0.0", "  L ",  "" +
					dtmp2 + " rad", g, fonto, xinit2, y);

		}
		y += dd;
		// The magnitude is recomputed because the band scaling above overwrote tempR.
		tempR = Complex.Magnitude(state.wave_impedance); 
		if (tempR == 0.0) {
			dtmp2 = 0.00;
		} else {
			// The same angle is converted to degrees before rounding; an argument of π/4 rad
			// becomes 45.0.
			dtmp2 = MaestroA.rounder(state.wave_impedance.Arg2() * 180 / Math.PI, 4);
		}
		// The degree row repeats the radian row's bands exactly; only the angle text and its
		// trailing symbol differ.
		if (tempR < 1.0e3 && tempR >= 1.0e-3) {
			MaestroG.SansMiditalic("  = "+ MaestroA.rounder(tempR, 6), "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR == 0.00) {
			MaestroG.SansMiditalic("  = 0.0", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e6 && tempR >= 1.0e3) {
			dtmp1 = 1.0e-3;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "3", "  L ", "" + 
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e9 && tempR >= 1.0e6) {
			dtmp1 = 1.0e-6;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "6", "  L ", "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e12 && tempR >= 1.0e9) {
			dtmp1 = 1.0e-9;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "9", "  L ", "" + 
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
				} else if (tempR < 1.0e15 && tempR >= 1.0e12) {
			dtmp1 = 1.0e-12;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "12", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e18 && tempR >= 1.0e15) {
			dtmp1 = 1.0e-15;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "15", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e21 && tempR >= 1.0e18) {
			dtmp1 = 1.0e-18;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "18", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e24 && tempR >= 1.0e21) {
			dtmp1 = 1.0e-21;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "21", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e27 && tempR >= 1.0e24) {
			dtmp1 = 1.0e-24;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "24", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e30 && tempR >= 1.0e27) {
			dtmp1 = 1.0e-27;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "27", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
				} else if (tempR >= 1.0e30) {
			dtmp1 = 1.0e-30;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "30", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
				} else if (tempR < 1.0e-3 && tempR >= 1.0e-6) {
			dtmp1 = 1.0e6;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-6", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-6 && tempR >= 1.0e-9) {
			dtmp1 = 1.0e9;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-9", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-9 && tempR >= 1.0e-12) {
			dtmp1 = 1.0e12;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-12", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-12 && tempR >= 1.0e-15) {
			dtmp1 = 1.0e15;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-15", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-15 && tempR >= 1.0e-18) {
			dtmp1 = 1.0e18;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-18", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-18 && tempR >= 1.0e-21) {
			dtmp1 = 1.0e21;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-21", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-21 && tempR >= 1.0e-24) {
			dtmp1 = 1.0e24;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-24", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-24 && tempR >= 1.0e-27) {
			dtmp1 = 1.0e27;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-27", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-27 && tempR >= 1.0e-30) {
			dtmp1 = 1.0e30;
			tempR = tempR * dtmp1;
			MaestroG.SansMiditalicSuper("  = " + MaestroA.rounder(tempR, 2)
					+ " x 10", "-30", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		} else if (tempR < 1.0e-30 && tempR != 0.0) {
			// As in the radian row, positive magnitudes below 1e-30 print as 0.0.
			MaestroG.SansMiditalic("  = 0.0", "  L ",  "" +
					dtmp2 + " \u00ba", g, fonto, xinit2, y);
		}

		// penetration depth
		g.setColor(Color.red.darker());
		// The skin-depth heading takes one row, and its value row sits one row below it.
		y += dd;
		g.drawString("Penetration (Skin) Depth", x, y);
		y += dd;
		g.setColor(Color.black);
		// temp2 now holds the skin depth in metres for the band selection below.
		temp2 = state.skin_depth;
		g.setFont(symbolfont);
		// δ with subscript s is drawn 3 pixels left of the other symbols, at fonto_delta size.
		MaestroG.subscripterSymFirst2("\u03B4", "s", "", g, fonto_delta, x + dxx - 3, y); 
		g.setFont(normalfont);
		
		// Skin depths above 2e140 m are treated as infinite: only the "  =  " text goes to
		// MaestroG.subscripterInfinityTwo, and no number or λ ratio is printed.
		if (state.skin_depth > 2.0e140) {		
			MaestroG.subscripterInfinityTwo("  = ", "", "", "", "",  g, fonto, xinit2, y);
			g.setFont(normalfont);
		} else {			 
			String newtemp;
			// The depth is first expressed in wavelengths. Above 1000 the ratio is truncated to an
			// int, otherwise it is rounded to 4 decimals; a 0.1 m depth at λ = 0.02 m gives 5.0,
			// and 5000 m at λ = 2 m gives 2500.
			if(state.skin_depth/state.wavelength >1000) {
				newtemp = ""+ (int) (state.skin_depth/state.wavelength); 
			} else {
				newtemp = "" + MaestroA.rounder(state.skin_depth/state.wavelength, 4); 
			}
			// Each band passes the λ ratio, the λ glyph and then the absolute depth in the same
			// units as the wavelength row.
			if (temp2 >= 1.0e15 && state.frequency > 0.0) {
				// Depths from 1e15 m upward use the same divisor and label as the next band, so
				// 5e15 m reads 5000.0 labelled 10^9 km.
				double temp = temp2 / 1.0e12;
				MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB", "  =  " + MaestroA.rounder(temp, 5) 
						+ "   [ 10", "9", " km ]", g, fonto, xinit2, y);
			} 
			else if (temp2 < 1.0e15 && temp2 >= 1.0e12) {
				// For 1e12 m up to 1e15 m, 2e12 m prints as 2.0 labelled 10^9 km after the λ
				// ratio.
				double temp = temp2 / 1.0e12;
				MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB", "  =  " + MaestroA.rounder(temp, 5) 
						+ "   [ 10", "9", " km ]", g, fonto, xinit2, y);
		} else if (temp2 < 1.0e12 && temp2 >= 1.0e9) {
			// 1e9 m equals 1e6 km; 3e9 m prints as 3.0 labelled 10^6 km.
			double temp = temp2 / 1.0e9;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB", "  =  " + MaestroA.rounder(temp, 5) 
					+ "   [ 10", "6", " km ]", g, fonto, xinit2, y);
		} else if (temp2 < 1.0e9 && temp2 >= 1.0e6) {
			// 1e6 m equals 1e3 km; 8e6 m prints as 8.0 labelled 10^3 km.
			double temp = temp2 / 1.0e6;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB", "  =  " + MaestroA.rounder(temp, 5) 
					+ "   [ 10", "3", " km ]", g, fonto, xinit2, y);
		} else if (temp2 < 1.0e6 && temp2 >= 1.0e3) {
			// Without an exponent the fourth and fifth strings are empty and the unit stays inside
			// the third string.
			double temp = temp2 / 1.0e3;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB", "  =  " + MaestroA.rounder(temp, 5) 
					+ "   [ km ]", "", "", g, fonto, xinit2, y);
			
		} else if (temp2 < 1.0e3 && temp2 >= 1.0) {
			// From 1 m up to 1000 m the depth is shown unscaled in metres.
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB", "  =  " + MaestroA.rounder(temp2, 5) 
					+"   [ m ]", "", "", g, fonto, xinit2, y);
		} else if (temp2 < 1.0 && temp2 >= 1.0e-2) {
			// Centimetres for 1 cm to under 1 m; 0.25 m prints as 25.0 [ cm ].
			double temp = temp2 * 1.0e2;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB", "  =  " + MaestroA.rounder(temp, 5) 
					+ "   [ cm ]", "", "", g, fonto, xinit2, y);
		} else if (temp2 < 1.0e-2 && temp2 >= 1.0e-4) {
			// Same band and multiplier as the wavelength row; a 0.0066 m depth prints as 6.6 [ mm
			// ].
			double temp = temp2 * 1.0e3;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB", "  =  " + MaestroA.rounder(temp, 5) 
					+ "   [ mm ]", "", "", g, fonto, xinit2, y);
		}  else if (temp2 < 1.0e-4 && temp2 >= 1.0e-6) {
			// Micrometres for 1e-6 m to under 1e-4 m; 6.6e-5 m prints as 66.0 [ µ m ].
			double temp = temp2 * 1.0e6;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB", "  =  " + MaestroA.rounder(temp, 5) 
					+ "   [ \u00b5 m ]", "", "", g, fonto, xinit2, y);

		} else if (temp2 < 1.0e-6 && temp2 >= 1.0e-9) {
			// Nanometres for 1e-9 m to under 1e-6 m.
			double temp = temp2 * 1.0e9;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB","  =  " + MaestroA.rounder(temp, 5)
					+ "   [ nm ]", "", "", g, fonto, xinit2, y);
		} else if (temp2 < 1.0e-9 && temp2 >= 1.0e-12) {
			// Below a nanometre the depth is labelled with a negative power of ten of metres,
			// passed as its own exponent string.
			double temp = temp2 * 1.0e12;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB","  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "-12", "  m ]", g, fonto, xinit2, y);
		} else if (temp2 < 1.0e-12 && temp2 >= 1.0e-15) {
			double temp = temp2 * 1.0e15;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB","  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "-15", "  m ]", g, fonto, xinit2, y);
		} else if (temp2 < 1.0e-15 && temp2 >= 1.0e-18) {
			double temp = temp2 * 1.0e18;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB","  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "-18", "  m ]", g, fonto, xinit2, y);
		} else if (temp2 < 1.0e-18 && temp2 >= 1.0e-21) {
			double temp = temp2 * 1.0e21;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB","  =  " + MaestroA.rounder(temp, 5)
					+ "   [ 10", "-21", "  m ]", g, fonto, xinit2, y);
		} else if (temp2 < 1.0e-21 && temp2 > 0.0) {
			// Positive depths below 1e-21 m are printed as the raw double.
			double temp = temp2;
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB","  =  " + temp + " [m]", "", "", g, fonto,
					xinit2, y);
		} else if (temp2 == 0.0) {
			// A zero depth prints 0.0 m after its λ ratio; negative depths match no band and leave
			// only δ on the row.
			MaestroG.superscripterinsert("  =  " + newtemp,  " \u03BB","  =  " + MaestroA.rounder(temp2, 5)
					+ "   [ m ]", "", "", g, fonto, xinit2, y);
			}
		} 
		
		//attenuation and phase constants 
		y += dd;
		// This heading covers two rows, β first and α second, each with its unit in a fixed column
		// 150 pixels right of the symbol indent.
		g.setColor(Color.red.darker());
		g.drawString("Phase and Attenuation Constants", x, y);
		y += dd;
		g.setColor(Color.black);
		// The β unit is drawn before its value and at a fixed x, so a long value string can run
		// into it.
		MaestroG.superscripter(" [ m", "-1", " ]", g, fonto, x+dxx+150, y);
		//beta phase constant
		if (state.beta< 1.0e-15) {
			// The β tests are separate if statements, not an else chain, but their half-open
			// ranges touch end to end from below 1e-15 to 1e21 and up, so any non-NaN β draws
			// exactly once. Negative values fall into this first band and are scaled by 1e16.
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e16, 5) + "  x  10"
					, "-16", " ", g, fonto, xinit2,
					y);
		}
		// Each band multiplies by the reciprocal of its lower bound and prints that exponent; β =
		// 3e-15 prints as 3.0 x 10^-15.
		if (state.beta>= 1.0e-15 && state.beta< 1.0e-14) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e15, 5) + "  x  10"
					, "-15", " ", g, fonto, xinit2,
					y);
		}
		if (state.beta>= 1.0e-14 && state.beta< 1.0e-13) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e14, 5) + "  x  10"
					, "-14", " ", g, fonto, xinit2,
					y);
		}
		if (state.beta>= 1.0e-13 && state.beta< 1.0e-12) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e13, 5) + "  x  10"
					, "-13", " ", g, fonto, xinit2,
					y);
		}
		if (state.beta>= 1.0e-12 && state.beta< 1.0e-11) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e12, 5) + "  x  10"
					, "-12", " ", g, fonto, xinit2,
					y);
		}
		if (state.beta>= 1.0e-11 && state.beta< 1.0e-10) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e11, 5) + "  x  10"
					, "-11", " ", g, fonto, xinit2,
					y);
		}
		if (state.beta>= 1.0e-10 && state.beta< 1.0e-9) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e10, 5) + "  x  10"
					, "-10", " ", g, fonto, xinit2,
					y);
		}
		if (state.beta>= 1.0e-9 && state.beta< 1.0e-8) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e9, 5) + "  x  10"
					, "-9", " ", g, fonto, xinit2,
					y);
		}
		if (state.beta>= 1.0e-8 && state.beta< 1.0e-7) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e8, 5) + "  x  10"
					, "-8", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e-7 && state.beta< 1.0e-6) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e7, 5) + "  x  10"
					, "-7", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e-6 && state.beta< 1.0e-5) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e6, 5) + "  x  10"
					, "-6", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e-5 && state.beta< 0.0001) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e5, 5) + "  x  10"
					, "-5", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 0.0001 && state.beta< 1.0e-3) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e4, 5) + "  x  10"
					, "-4", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e-3 && state.beta< 1.0e-2) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e3, 5) + "  x  10"
					, "-3", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e-2 && state.beta< 1.0e-1) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e2, 5) + "  x  10"
					, "-2", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e-1 && state.beta< 1.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e1, 5) + "  x  10"
					, "-1", " ", g, fonto, xinit2, y);
		}
		// From 1 up to under 100 no exponent is shown; β = 20.944 prints as 20.944.
		if (state.beta>= 1.0 && state.beta< 10.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta, 5) + "  " 
					, "", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 10.0 && state.beta< 100.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta, 5) + "  " 
					, "", " ", g, fonto, xinit2, y);
		}
		// Hundreds are scaled by 0.01 under the exponent 2; β = 314.16 prints as 3.1416 x 10^2.
		if (state.beta>= 100.0 && state.beta< 1000.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 0.01, 5) + "  x  10"
					, "2", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1000.0 && state.beta< 10000.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 0.001, 5) + "  x  10"
					, "3", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 10000.0 && state.beta< 100000.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 0.0001, 5) + "  x  10"
					, "4", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 100000.0 && state.beta< 1.0e6) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-5, 5) + "  x  10"
					, "5", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e6 && state.beta< 1.0e7) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-6, 5) + "  x  10"
					, "6", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e7 && state.beta< 1.0e8) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-7, 5) + "  x  10"
					, "7", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e8 && state.beta< 1.0e9) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-8, 5) + "  x  10"
					, "8", " ", g, fonto, xinit2, y);

		}
		if (state.beta>= 1.0e9 && state.beta< 1.0e10) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-9, 5) + "  x  10"
					, "9", " ", g, fonto, xinit2, y);

		}
		if (state.beta>= 1.0e10 && state.beta< 1.0e11) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-10, 5) + "  x  10"
					, "10", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e11 && state.beta< 1.0e12) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-11, 5) + "  x  10"
					, "11", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e12 && state.beta< 1.0e13) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-12, 5) + "  x  10"
					, "12", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e13 && state.beta< 1.0e14) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-13, 5) + "  x  10"
					, "13", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e14 && state.beta< 1.0e15) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-14, 5) + "  x  10"
					, "14", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e15 && state.beta< 1.0e16) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-15, 5) + "  x  10"
					, "15", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e16 && state.beta< 1.0e17) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-16, 5) + "  x  10"
					, "16", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e17 && state.beta< 1.0e18) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-17, 5) + "  x  10"
					, "17", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e18 && state.beta< 1.0e19) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-18, 5) + "  x  10"
					, "18", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e19 && state.beta< 1.0e20) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-19, 5) + "  x  10"
					, "19", " ", g, fonto, xinit2, y);
		}
		if (state.beta>= 1.0e20 && state.beta< 1.0e21) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.beta * 1.0e-20, 5) + "  x  10"
					, "20", " ", g, fonto, xinit2, y);
		}
		// β of 1e21 or more is printed as the raw double, without rounding or exponent string.
		if (state.beta>= 1.0e21) {
			MaestroG.superscripter(
					"  =  " + state.beta + "", "", " ", g, fonto,
					xinit2, y);
		}
		g.setFont(symbolfont);
		// β is drawn after its value, at the symbol indent to the left of xinit2.
		g.drawString("\u03B2", x + dxx, y);
		g.setFont(normalfont);
		// alpha attenuation constant
		y += dd;
		// The α row mirrors the β row, with the unit text drawn directly at the same fixed column.
		g.setColor(Color.black);
		g.drawString(" [ Ne / m ]", x + dxx+ 150, y);
		// A zero α prints through drawString, rounded to 15 decimals, and matches none of the
		// bands below because they all require α > 0.
		if(state.alpha == 0.0) {
			g.drawString("  =  " + MaestroA.rounder(state.alpha,15),
					xinit2, y);
		}
		// Positive α below 1e-20 is scaled by 1e21. Negative α matches no test, so only the unit
		// and the α symbol appear on the row.
		if (state.alpha< 1.0e-20 && state.alpha>0.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e21, 5) + "  x  10"
					, "-21", " ", g, fonto, xinit2,
					y);
		}
		// As for β, the bands are contiguous half-open ranges; α = 4.5e-20 prints as 4.5 x 10^-20.
		if (state.alpha>= 1.0e-20 && state.alpha< 1.0e-19) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e20, 5) + "  x  10"
					, "-20", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-19 && state.alpha< 1.0e-18) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e19, 5) + "  x  10"
					, "-19", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-18 && state.alpha< 1.0e-17) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e18, 5) + "  x  10"
					, "-18", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-17 && state.alpha< 1.0e-16) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e17, 5) + "  x  10"
					, "-17", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-16 && state.alpha< 1.0e-15) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e16, 5) + "  x  10"
					, "-16", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-15 && state.alpha< 1.0e-14) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e15, 5) + "  x  10"
					, "-15", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-14 && state.alpha< 1.0e-13) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e14, 5) + "  x  10"
					, "-14", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-13 && state.alpha< 1.0e-12) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e13, 5) + "  x  10"
					, "-13", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-12 && state.alpha< 1.0e-11) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e12, 5) + "  x  10"
					, "-12", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-11 && state.alpha< 1.0e-10) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e11, 5) + "  x  10"
					, "-11", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-10 && state.alpha< 1.0e-9) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e10, 5) + "  x  10"
					, "-10", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-9 && state.alpha< 1.0e-8) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e9, 5) + "  x  10"
					, "-9", " ", g, fonto, xinit2,
					y);
		}
		if (state.alpha>= 1.0e-8 && state.alpha< 1.0e-7) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e8, 5) + "  x  10"
					, "-8", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e-7 && state.alpha< 1.0e-6) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e7, 5) + "  x  10"
					, "-7", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e-6 && state.alpha< 1.0e-5) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e6, 5) + "  x  10"
					, "-6", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e-5 && state.alpha< 0.0001) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e5, 5) + "  x  10"
					, "-5", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 0.0001 && state.alpha< 1.0e-3) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e4, 5) + "  x  10"
					, "-4", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e-3 && state.alpha< 1.0e-2) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e3, 5) + "  x  10"
					, "-3", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e-2 && state.alpha< 1.0e-1) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e2, 5) + "  x  10"
					, "-2", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e-1 && state.alpha< 1.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 10.0, 5) + "  x  10"
					, "-1", " ", g, fonto, xinit2, y);
		}
		// From 1 to under 100 no exponent is shown; α = 12.5 prints as 12.5.
		if (state.alpha>= 1.0 && state.alpha< 10.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha, 5) + "  " 
					, "", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 10.0 && state.alpha< 100.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha, 5) + "  " 
					, "", " ", g, fonto, xinit2, y);
		}
		// α = 250 is scaled by 0.01 and prints as 2.5 x 10^2.
		if (state.alpha>= 100.0 && state.alpha< 1000.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 0.01, 5) + "  x  10"
					, "2", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1000.0 && state.alpha< 10000.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 0.001, 5) + "  x  10"
					, "3", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 10000.0 && state.alpha< 100000.0) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 0.0001, 5) + "  x  10"
					, "4", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 100000.0 && state.alpha< 1.0e6) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-5, 5) + "  x  10"
					, "5", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e6 && state.alpha< 1.0e7) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-6, 5) + "  x  10"
					, "6", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e7 && state.alpha< 1.0e8) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-7, 5) + "  x  10"
					, "7", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e8 && state.alpha< 1.0e9) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-8, 5) + "  x  10"
					, "8", " ", g, fonto, xinit2, y);

		}
		if (state.alpha>= 1.0e9 && state.alpha< 1.0e10) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-9, 5) + "  x  10"
					, "9", " ", g, fonto, xinit2, y);

		}
		if (state.alpha>= 1.0e10 && state.alpha< 1.0e11) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-10, 5) + "  x  10"
					, "10", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e11 && state.alpha< 1.0e12) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-11, 5) + "  x  10"
					, "11", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e12 && state.alpha< 1.0e13) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-12, 5) + "  x  10"
					, "12", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e13 && state.alpha< 1.0e14) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-13, 5) + "  x  10"
					, "13", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e14 && state.alpha< 1.0e15) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-14, 5) + "  x  10"
					, "14", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e15 && state.alpha< 1.0e16) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-15, 5) + "  x  10"
					, "15", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e16 && state.alpha< 1.0e17) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-16, 5) + "  x  10"
					, "16", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e17 && state.alpha< 1.0e18) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-17, 5) + "  x  10"
					, "17", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e18 && state.alpha< 1.0e19) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-18, 5) + "  x  10"
					, "18", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e19 && state.alpha< 1.0e20) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-19, 5) + "  x  10"
					, "19", " ", g, fonto, xinit2, y);
		}
		if (state.alpha>= 1.0e20 && state.alpha< 1.0e21) {
			MaestroG.superscripter("  =  "
					+ MaestroA.rounder(state.alpha * 1.0e-20, 5) + "  x  10"
					, "20", " ", g, fonto, xinit2, y);
		}
		// α of 1e21 or more is printed as the raw double.
		if (state.alpha>= 1.0e21) {
			MaestroG.superscripter(
					"  =  " + state.alpha + "", "", " ", g, fonto,
					xinit2, y);
		}
		g.setFont(symbolfont);
		g.drawString("\u03B1", x + dxx, y);
		g.setFont(normalfont);
		g.setColor(Color.black);

		// A horizontal rule 10 pixels below the α row spans the canvas width minus 5-pixel margins
		// and separates the loss-ratio section.
		g.drawLine(5, y + 10, getSize().width - 5, y + 10);
		// The next row is placed one row plus the rule's 10 pixels further down.
		y += dd + 10;
		g.setColor(Color.red.darker());
		g.setFont(symbolfont);
		// The ratio label is drawn in the symbol font, 5 pixels left of the other labels.
		g.drawString("\u03C3 / \u03C9\u03B5", x-5, y);
		g.setFont(normalfont);
		g.setColor(Color.black);		
		// The ratio is σ divided by 2πf, then by the fixed constant 8.841941286e-12 and by ε_r.
		// With σ = 5.8e7, f = 1e9 and ε_r = 1 this gives about 1.044e9; with σ = 4, f = 1e9 and
		// ε_r = 81 it gives about 0.889.
		temp2 = state.conductivity / 2.0 / Math.PI / state.frequency;
		temp2 = temp2/ 8.841941286e-12 /state.epsilon_r; 
		// With zero conductivity the ratio is zero, and the verdict line below depends only on
		// whether ε_r exceeds 1.
		if(state.conductivity == 0.0) {
			if(state.epsilon_r >1.0) {
				// The zero ratio prints as 0.0, and the verdict goes one row lower in dark
				// magenta.
				g.drawString("  =  " + MaestroA.rounder(temp2, 8) + "", xinit2, y);
				y += dd;
				g.setColor(Color.magenta.darker());
				g.drawString("The material is a perfect dielectric", x-5, y);
			} else {
				// ε_r of 1 or less with zero conductivity is reported as vacuum.
				g.drawString("  =  " + MaestroA.rounder(temp2, 8) + "", xinit2, y);
				y += dd;
				g.setColor(Color.magenta.darker());
				g.drawString("The material is vacuum (perfect dielectric)", x-5, y);
			}
		}				
		// A nonzero conductivity sorts the ratio into three disjoint ranges: 100 and above (good
		// conductor), 0.01 and below (imperfect dielectric), and strictly between (general
		// medium). Exactly 100 and exactly 0.01 therefore fall into the first two.
		if(state.conductivity !=0.0) {		

			// Inside this block the bands are upper-inclusive, unlike the rows above: each covers
			// (10^k, 10^(k+1)] and is labelled with the exponent k.
			if (temp2 >= 100.0) { 
				// Only the value 100 itself meets this test inside the outer block; it prints as
				// 100.0 >> 1.
				if (temp2 <= 100.0 && temp2 > 10.0) {
					MaestroG.superscripter("  =  " + MaestroA.rounder(temp2, 5) + "", "", "   >>  1", g,
							fonto, xinit2, y);
				} else if (temp2 <= 1000.0 && temp2 > 100.0) {
					// Exactly 1000 lands here and prints as 10.0 x 10^2, not 1.0 x 10^3. The
					// copper example of about 1.044e9 lands in the (1e9, 1e10] band and prints as
					// about 1.044 x 10^9 >> 1.
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 0.01, 5) + "  x  10"
							, "2", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 10000.0 && temp2 > 1000.0) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 0.001, 5) + "  x  10"
							, "3", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 100000.0 && temp2 > 10000.0) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 0.0001, 5) + "  x  10"
							, "4", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e6 && temp2 > 100000.0) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-5, 5) + "  x  10"
							, "5", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e7 && temp2 > 1.0e6) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-6, 5) + "  x  10"
							, "6", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e8 && temp2 > 1.0e7) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-7, 5) + "  x  10"
							, "7", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e9 && temp2 > 1.0e8) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-8, 5) + "  x  10"
							, "8", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e10 && temp2 > 1.0e9) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-9, 5) + "  x  10"
							, "9", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e11 && temp2 > 1.0e10) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-10, 5) + "  x  10"
							, "10", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e12 && temp2 > 1.0e11) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-11, 5) + "  x  10"
							, "11", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e13 && temp2 > 1.0e12) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-12, 5) + "  x  10"
							, "12", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e14 && temp2 > 1.0e13) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-13, 5) + "  x  10"
							, "13", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e15 && temp2 > 1.0e14) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-14, 5) + "  x  10"
							, "14", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e16 && temp2 > 1.0e15) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-15, 5) + "  x  10"
							, "15", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e17 && temp2 > 1.0e16) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-16, 5) + "  x  10"
							, "16", "   >> 1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e18 && temp2 > 1.0e17) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-17, 5) + "  x  10"
							, "17", "   >> 1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e19 && temp2 > 1.0e18) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-18, 5) + "  x  10"
							, "18", "   >> 1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e20 && temp2 > 1.0e19) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-19, 5) + "  x  10"
							, "19", "   >> 1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e21 && temp2 > 1.0e20) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-20, 5) + "  x  10"
							, "20", "   >> 1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e22 && temp2 > 1.0e21) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-21, 5) + "  x  10"
							, "21", "   >> 1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e23 && temp2 > 1.0e22) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-22, 5) + "  x  10"
							, "22", "   >> 1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e24 && temp2 > 1.0e23) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-23, 5) + "  x  10"
							, "23", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e27 && temp2 > 1.0e24) {
					// Above 1e24 the bands widen to three decades each; 5e25 prints as 50.0 x
					// 10^24.
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-24, 5) + "  x  10"
							, "24", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e30 && temp2 > 1.0e27) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-27, 5) + "  x  10"
							, "27", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e33 && temp2 > 1.0e30) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-30, 5) + "  x  10"
							, "30", "   >>  1", g, fonto, xinit2, y);
				} else if (temp2 > 1.0e33) {
					// Anything above 1e33 is scaled by 1e-33 and labelled 10^33, however large.
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e-33, 5) + "  x  10"
							, "33", "   >>  1", g, fonto, xinit2, y);
				}
				// The good-conductor verdict goes on the next row, in dark magenta.
				y += dd;
				g.setColor(Color.magenta.darker());
				g.drawString("The material is a good conductor",  x-5, y);
			}		

			// The dielectric bands are also upper-inclusive. A ratio of 0.005 lands in (1e-3,
			// 0.01] and prints as 5.0 x 10^-3 << 1.
			if( temp2<= 0.01) {
				if  (temp2 <= 0.1 && temp2 > 0.01) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e2, 5) + "  x  10"
							, "-2", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 0.01 && temp2 > 1.0e-3) {
					// 0.01 itself lands here and prints as 10.0 x 10^-3.
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e3, 5) + "  x  10"
							, "-3", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 0.001 && temp2 > 1.0e-4) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e4, 5) + "  x  10"
							, "-4", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-4 && temp2 > 1.0e-5) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e5, 5) + "  x  10"
							, "-5", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-5 && temp2 > 1.0e-6) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e6, 5) + "  x  10"
							, "-6", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-6 && temp2 > 1.0e-7) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e7, 5) + "  x  10"
							, "-7", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-7 && temp2 > 1.0e-8) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e8, 5) + "  x  10"
							, "-8", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-8 && temp2 > 1.0e-9) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e9, 5) + "  x  10"
							, "-9", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-9 && temp2 > 1.0e-10) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e10, 5) + "  x  10"
							, "-10", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-10 && temp2 > 1.0e-11) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e11, 5) + "  x  10"
							, "-11", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-11 && temp2 > 1.0e-12) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e12, 5) + "  x  10"
							, "-12", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-12 && temp2 > 1.0e-13) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e13, 5) + "  x  10"
							, "-13", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-13 && temp2 > 1.0e-14) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e14, 5) + "  x  10"
							, "-14", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-14 && temp2 > 1.0e-15) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e15, 5) + "  x  10"
							, "-15", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-15 && temp2 > 1.0e-16) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e16, 5) + "  x  10"
							, "-16", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-16 && temp2 > 1.0e-17) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e17, 5) + "  x  10"
							, "-17", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-17 && temp2 > 1.0e-18) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e18, 5) + "  x  10"
							, "-18", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2 <= 1.0e-18 && temp2 > 1.0e-19) {
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e19, 5) + "  x  10"
							, "-19", "   <<  1", g, fonto, xinit2, y);
				} else if (temp2<= 1.0e-19) {						
					// Ratios at or below 1e-19 all scale by 1e20 and use the exponent -20.
					MaestroG.superscripter("  =  "
							+ MaestroA.rounder(temp2 * 1.0e20, 5) + "  x  10"
							, "-20", "   <<  1", g, fonto, xinit2, y);
				}
				// The imperfect-dielectric verdict goes one row below the ratio.
				y += dd;
				g.setColor(Color.magenta.darker());
				g.drawString("The material is an imperfect dielectric", x-5, y);

			}		
			
			// Only ratios strictly between 0.01 and 100 reach this branch; they are printed
			// plainly, rounded to 5 decimals, so the seawater-like example shows about 0.889.
			if ((temp2 > 0.01 && temp2 < 100.0)) {
				g.drawString("  =  " + MaestroA.rounder(temp2, 5) + "", xinit2, y);
				y += dd;
				g.setColor(Color.magenta.darker());
				// The verdict line restates the bounds that chose this branch.
				g.drawString("0.01 < (\u03C3 / \u03C9\u03B5) < 100.0   General medium", x-5, y);
				}
		}
	} // end of method drawGraph()


} // end of class PlaneWaveOutputCanvasA
