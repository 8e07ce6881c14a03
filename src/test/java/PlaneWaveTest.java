/*
 * Drives the whole applet through its own listeners and checks the state fields, the slider values
 * and the pixels its canvases draw. Private components and fields are reached by reflection with
 * get and part. The click, press, slide and check helpers fire events on those components. The
 * draw, count, pixels and same helpers render a canvas into an image and compare the results. Each
 * test gets a fresh applet from the constructor, so no test depends on another's state.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/**
 * One test for each thing the applet does, then the rules those rest on. Every test starts the
 * applet as its host does, so the licence check runs and keeps the components out; the tests
 * reach them through the applet's fields and fire their events, so the applet's own listeners
 * run.
 */
class PlaneWaveTest {

	private final PlaneWave applet = new PlaneWave();
	private final PlaneWave_State state;
	private final InputPanel input;

	PlaneWaveTest() {
		new Frame().add(applet);
		applet.setSize(1145, 585);
		applet.init();
		state = get(applet, "state");
		input = get(applet, "inputpanel");
	}

	/**
	 * Reads a field declared on the owner's own class, not on its superclasses. Any reflection
	 * failure becomes an AssertionError so that the test fails.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T get(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private <T> T part(String name) {
		return get(applet, name);
	}

	private static void click(Button button) {
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	/**
	 * A mouse click at (5, 5) rather than an action event, for buttons whose listeners watch the
	 * mouse.
	 */
	private static void press(Button button) {
		button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
	}

	/**
	 * The value is set before the event is fired, because dispatching the event alone does not
	 * move the slider, and the listeners read getValue.
	 */
	private static void slide(Scrollbar slider, int value) {
		slider.setValue(value);
		slider.dispatchEvent(new AdjustmentEvent(slider, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}

	/**
	 * Same as slide: the state is set first, because the event alone does not change it.
	 */
	private static void check(Checkbox box, boolean on) {
		box.setState(on);
		box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	/** Types each text into its row, then presses Update. */
	private void apply(String... texts) {
		TextField[] fields = get(input, "fields");
		for (int i = 0; i < texts.length; i++) {
			// A null entry leaves that row's text as it was.
			if (texts[i] != null) fields[i].setText(texts[i]);
		}
		click(input.b1);
	}

	/** What the component's drawGraph (or the given drawing method) puts on a white image. */
	private static BufferedImage draw(Component c, String method) {
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setBackground(Color.white);
		g.clearRect(0, 0, c.getWidth(), c.getHeight());
		try {
			// Only a method declared on the component's own class with one Graphics parameter is
			// found.
			Method m = c.getClass().getDeclaredMethod(method, java.awt.Graphics.class);
			m.setAccessible(true);
			m.invoke(c, g);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		return image;
	}

	private BufferedImage plot() {
		return draw(part("pw_canvas"), "drawGraph");
	}

	private static int count(BufferedImage image, Color color) {
		int n = 0;
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if ((image.getRGB(x, y) & 0xffffff) == (color.getRGB() & 0xffffff)) n++;
		return n;
	}

	private static int[] pixels(BufferedImage image, int x, int y, int w, int h) {
		return image.getRGB(x, y, w, h, null, 0, w);
	}

	private static boolean same(BufferedImage a, BufferedImage b) {
		return java.util.Arrays.equals(pixels(a, 0, 0, a.getWidth(), a.getHeight()), pixels(b, 0, 0, b.getWidth(), b.getHeight()));
	}

	private static int clockHand(StartStopClock ssc) {
		return get(ssc.clockcanvas, "current");
	}

	// Start in the host

	@Test
	void startShowsTheExpiredLicenceAndAddsNothing() {
		assertTrue(state.LicenseExpired);
		assertEquals(0, applet.getComponentCount());
		BufferedImage image = new BufferedImage(1145, 585, BufferedImage.TYPE_INT_RGB);
		applet.paint(image.getGraphics());
		assertTrue(count(image, Color.red) > 0, "the red licence message is drawn");
	}

	// Apply the inputs

	@Test
	void updateAppliesTheInputsAndResetsTimeAndPlanes() {
		PlaneWaveSlidePanel planes = part("pw_slidepanel");
		slide(planes.slider1, 500);
		state.CurrentTime = 90;
		apply("1e6", "4", "81");
		// With sigma = 4, eps_r = 81 and f = 1e6, the loss tangent p is about 890. Alpha and beta
		// therefore nearly meet at about 3.97, the impedance angle atan(p) / 2 is close to pi/4,
		// and the skin depth 1/alpha is about 0.252.
		assertEquals(3.97160, state.alpha, 1e-5);
		assertEquals(3.97607, state.beta, 1e-5);
		assertEquals(1.58025, state.wavelength, 1e-5);
		assertEquals(1.40496, state.wave_impedance_mag, 1e-5);
		assertEquals(0.7848, state.wave_impedance_phase, 1e-4);
		assertEquals(0.251788, state.skin_depth, 1e-6);
		assertEquals(0, state.CurrentTime);
		// Update put plane A's slider back from 500 to 0.
		assertEquals(0, planes.slider1.getValue());
		assertEquals(0.0, state.zpos[0]);
		assertTrue(((PlaneWaveMenuPanel) part("pw_menupanel")).SDbox.isVisible());
	}

	// Run and pause the wave

	@Test
	void startRunsTheWaveAndClockAndStopPausesThem() throws InterruptedException {
		StartStopClock ssc = part("ssc");
		Timer timer = part("timer");
		BufferedImage image = new BufferedImage(200, 60, BufferedImage.TYPE_INT_RGB);
		press(ssc.button1);
		ssc.paint(image.getGraphics());
		assertFalse(ssc.button1.isEnabled());
		assertTrue(ssc.button2.isEnabled());
		// Polls for up to 500 × 10 ms until twenty degrees of time have passed, so a slow machine
		// does not fail the test.
		for (int i = 0; i < 500 && state.TotalTime < 20; i++) Thread.sleep(10);
		assertTrue(state.TotalTime >= 20, "the wave advanced");

		press(ssc.button2);
		// The first wait lets any tick already under way finish. After it, the time must stay put
		// for 300 ms more.
		Thread.sleep(200);
		int stopped = state.TotalTime;
		Thread.sleep(300);
		assertEquals(stopped, state.TotalTime);
		// The state, the clock hand and the timer must all hold the same time after the pause.
		assertEquals(state.CurrentTime, clockHand(ssc));
		assertEquals(state.CurrentTime, timer.CurrentTime);
		ssc.paint(image.getGraphics());
		assertTrue(ssc.button1.isEnabled());
		assertFalse(ssc.button2.isEnabled());

		// Trace mode switched after a plot of more samples keeps all its saved rows in step.
		PlaneWaveCanvas canvas = part("pw_canvas");
		// Passes if switching on trace mode after a 400-sample plot throws nothing.
		double[] longer = new double[400];
		canvas.plot(longer, longer, longer);
		canvas.setTrace(true);
	}

	// Speed

	@Test
	void speedSliderSetsThePausePerTick() {
		slide(input.slider1, 900);
		// The pause is SCROLLMAX - 1 - value = 1001 - 1 - 900 = 100 ms, and it is kept both in the
		// state and in the applet.
		assertEquals(100, state.SleepTime);
		int pause = part("SleepTime");
		assertEquals(100, pause);
	}

	// Reset and field lines

	@Test
	void resetPutsTimeBackAndRebuildsTheWave() {
		StartStopClock ssc = part("ssc");
		// 18 steps of 5 move the time to 90 before Reset.
		for (int i = 0; i < 18; i++) {
			ssc.clockcanvas.increment();
			state.increment();
		}
		state.Ex = 2.0;
		click(((Reset) part("reset")).b1);
		assertEquals(0, state.CurrentTime);
		assertEquals(0, state.TotalTime);
		assertEquals(0, clockHand(ssc));
		// The first field sample follows the new Ex, so Reset rebuilt the wave from the state
		// instead of keeping the old arrays.
		assertEquals(2.0, state.efield[0], 1e-12);
	}

	@Test
	void fieldLinesSliderSetsHowManyLinesAreDrawn() {
		Scrollbar lines = ((Reset) part("reset")).slider1;
		slide(lines, 0);
		int every = count(plot(), Color.red);
		slide(lines, 29);
		// At 29 the slider skips lines, leaving fewer than half the red pixels drawn at 0.
		assertTrue(count(plot(), Color.red) < every / 2);
	}

	// Move planes A and B

	@Test
	void planeSlidersMoveThePlanesAndTheViewsFollow() {
		PlaneWaveSlidePanel planes = part("pw_slidepanel");
		PlaneWaveOutputPanel output = part("outputpanel");
		apply(null, "0.05", null, null, null, null, "2");
		BufferedImage view = plot(), power = draw(output.pwocB, "drawGraph");
		slide(planes.slider1, 250);
		slide(planes.slider2, 500);
		// With L = 2, slider values 250 and 500 give z = 0.5 and 1.0, so the slider's full scale
		// of 1000 spans 0 to L.
		assertEquals(0.5, state.zpos[0], 1e-12);
		assertEquals(1.0, state.zpos[1], 1e-12);
		assertFalse(same(view, plot()), "3D view");
		assertFalse(same(power, draw(output.pwocB, "drawGraph")), "power flow");
	}

	// Menu

	@Test
	void menuSwapsThePanelsAndShowsTheInstructions() {
		PlaneWaveMenuPanel menu = part("pw_menupanel");
		Component polarA = part("pwpc1"), polarB = part("pwpc2"), output = part("outputpanel");
		About about = part("about");
		// b2 is Phase Planes, b1 is Input/Output and b3 is Instructions.
		click(menu.b2);
		assertTrue(polarA.isVisible() && polarB.isVisible());
		assertFalse(input.isVisible() || output.isVisible());
		click(menu.b1);
		assertFalse(polarA.isVisible() || polarB.isVisible());
		assertTrue(input.isVisible() && output.isVisible());
		click(menu.b3);
		assertTrue(about.isVisible());
		click(about.bclose);
		assertFalse(about.isVisible());
	}

	// Display switches

	@Test
	void displaySwitchesShowAndHideTheirCurves() {
		PlaneWaveMenuPanel menu = part("pw_menupanel");
		FieldOn fields = part("fieldon");
		apply("1e6", "4", "81");
		// Each switch is paired with the colour of the curve it controls.
		Object[][] switches = {{menu.EHbox, Color.orange}, {menu.SDbox, Color.green},
				{fields.Ebox, Color.red}, {fields.Hbox, Color.blue}};
		for (Object[] s : switches) {
			Checkbox box = (Checkbox) s[0];
			Color color = (Color) s[1];
			int on = count(plot(), color);
			check(box, false);
			int off = count(plot(), color);
			check(box, true);
			assertTrue(off < on, box.getLabel() + " " + color + ": " + on + " then " + off);
			// Turning a switch back on must give exactly the pixel count from before, so toggling
			// leaves nothing behind.
			assertEquals(on, count(plot(), color));
		}
	}

	// Output data

	@Test
	void outputChoiceSwitchesBetweenWavePropertiesAndPowerFlow() {
		PlaneWaveOutputPanel output = part("outputpanel");
		Choice choice = output.c1;
		Consumer<Integer> choose = i -> {
			// select alone fires no item event, so the test dispatches one to reach the panel's
			// listener.
			choice.select(i);
			choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, choice.getSelectedItem(), ItemEvent.SELECTED));
		};
		choose.accept(1);
		assertTrue(output.pwocB.isVisible());
		assertFalse(output.pwocA.isVisible());
		choose.accept(0);
		assertTrue(output.pwocA.isVisible());
		assertFalse(output.pwocB.isVisible());
	}

	// Readout at the planes

	@Test
	void readoutFollowsEachPlaneInItsOwnColumn() {
		PlaneWaveOutputPanel2 bottom = part("outputpanel2");
		PlaneWaveSlidePanel planes = part("pw_slidepanel");
		BufferedImage before = draw(bottom.pwocC, "drawGraph");
		slide(planes.slider2, 300);
		BufferedImage after = draw(bottom.pwocC, "drawGraph");
		// The left 280 pixels, column A, stay identical when only B moves, while the 236 pixels
		// from x = 590, column B, change.
		assertArrayEquals(pixels(before, 0, 0, 280, 90), pixels(after, 0, 0, 280, 90), "column A");
		assertFalse(same(before.getSubimage(590, 0, 236, 90), after.getSubimage(590, 0, 236, 90)), "column B");

		// First shown before it reaches its full width, the canvas still shows column B once it has.
		Frame frame = new Frame();
		frame.add(bottom.pwocC);
		// addNotify makes the frame displayable, so the canvas can create its off-screen image at
		// each size.
		frame.addNotify();
		bottom.pwocC.setSize(500, 90);
		bottom.pwocC.paint(new BufferedImage(500, 90, BufferedImage.TYPE_INT_RGB).getGraphics());
		bottom.pwocC.setSize(826, 90);
		BufferedImage shown = new BufferedImage(826, 90, BufferedImage.TYPE_INT_RGB);
		bottom.pwocC.paint(shown.getGraphics());
		frame.dispose();
		// If column B were never redrawn after the canvas grew from 500 to 826, that strip would
		// be entirely black.
		assertTrue(count(shown.getSubimage(590, 0, 236, 90), Color.black) < 236 * 90, "column B after the resize");
	}

	// The rules they rest on

	@Test
	void propagationConstantsOfOtherMedia() {
		state.ignition();
		// The defaults are lossless: alpha is 0, so the skin depth 1/alpha is infinite, and the
		// impedance is real at 120 pi, about 376.991.
		assertEquals(0.3, state.wavelength, 1e-9);
		assertEquals(3.0e8, state.phase_velocity, 1.0);
		assertEquals(376.991, state.wave_impedance_mag, 1e-3);
		assertEquals(0.0, state.wave_impedance_phase);
		assertEquals(0.0, state.alpha);
		assertEquals(Double.POSITIVE_INFINITY, state.skin_depth);

		state.frequency = 2.0e9;
		state.conductivity = 0.5;
		state.epsilon_r = 4.0;
		state.ignition();
		assertEquals(0.0670124, state.wavelength, 1e-7);
		assertEquals(42.1051, state.alpha, 1e-4);
		// Here p = 0.5 / (2 pi · 2e9 · 4 · eps0) is about 1.12. The angle atan(p) / 2 is then
		// about 0.422, and the magnitude is 188.5 / (1 + p^2)^(1/4), about 153.6.
		assertEquals(153.640, state.wave_impedance_mag, 1e-3);
		assertEquals(0.4221, state.wave_impedance_phase, 1e-4);
	}

	@Test
	void inputsAreCoercedOrFallBackToTheirDefaults() {
		apply("1e-9", "1e-22", "0.5", "0.5", "-1", "-4", "-1", "-1");
		double[] low = {1.0e-6, 0.0, 1.0, 1.0, 0.0, -Math.PI, 0.0, 0.0};
		assertArrayEquals(low, new double[] {state.frequency, state.conductivity, state.epsilon_r, state.mu_r,
				state.Ex, state.Phix, state.total_length, state.window_area});
		// Each row's text is rewritten with the coerced value, not left as typed.
		for (int i = 0; i < low.length; i++) assertEquals(low[i], input.getValue(i), "row " + i);

		// The upper limits are 1e22 for frequency, pi for the phase and 100 wavelengths for L.
		apply("1e23", null, null, null, null, "4", "101");
		assertEquals(1.0e22, state.frequency);
		assertEquals(Math.PI, state.Phix);
		assertEquals(100.0, state.total_length);
		assertEquals(1.0e22, input.getValue(0));
		assertEquals(100.0, input.getValue(6));

		apply("f", "s", "e", "m", "E", "p", "L", "A");
		// Text that is not a number takes each row's default instead of being clamped.
		assertArrayEquals(new double[] {1.0, 0.0, 1.0, 1.0, 1.0, 0.0, 1.0, 1.0}, new double[] {state.frequency,
				state.conductivity, state.epsilon_r, state.mu_r, state.Ex, state.Phix, state.total_length, state.window_area});
	}

	@Test
	void skinDepthBoxShowsOnlyWhenTheDepthFitsInTheLength() {
		PlaneWaveMenuPanel menu = part("pw_menupanel");
		// The skin depth is 0.252 / 1.580, about 0.16 wavelengths, so a length of 0.1 hides the
		// box and 0.2 shows it.
		apply("1e6", "4", "81", null, null, null, "0.1");
		assertFalse(menu.SDbox.isVisible() || menu.show_delta);
		apply(null, null, null, null, null, null, "0.2");
		assertTrue(menu.SDbox.isVisible() && menu.show_delta);
	}

	@Test
	void timeWrapsAfterAFullTurnInStateAndClock() {
		StartStopClock ssc = part("ssc");
		// 72 steps of 5 reach exactly 360 without wrapping. The 73rd step wraps to 365 - 360 = 5,
		// while TotalTime goes on counting.
		for (int i = 0; i < 72; i++) {
			state.increment();
			ssc.clockcanvas.increment();
		}
		assertEquals(360, state.CurrentTime);
		assertEquals(360, clockHand(ssc));
		state.increment();
		ssc.clockcanvas.increment();
		assertEquals(5, state.CurrentTime);
		assertEquals(5, clockHand(ssc));
		assertEquals(365, state.TotalTime);
	}

	@Test
	void powerLostIsTakenFromTheNearerPlaneWhicheverItIs() {
		PlaneWaveOutputPanel output = part("outputpanel");
		PlaneWaveSlidePanel planes = part("pw_slidepanel");
		apply(null, "0.05");
		int[] aFirst = lastRowValue(draw(output.pwocB, "drawGraph"));
		// Moving A to the far end and B to 0 must draw the same power-lost value as the plane
		// positions left by Update.
		slide(planes.slider1, 1000);
		slide(planes.slider2, 0);
		int[] bFirst = lastRowValue(draw(output.pwocB, "drawGraph"));
		assertArrayEquals(aFirst, bFirst);
	}

	/** The value part (x from 115) of the lowest text row: the power lost between A and B. */
	private static int[] lastRowValue(BufferedImage image) {
		int bottom = image.getHeight() - 1;
		while (count(image.getSubimage(0, bottom, image.getWidth(), 1), Color.white) == image.getWidth()) bottom--;
		int[] value = pixels(image, 115, bottom - 14, image.getWidth() - 115, 15);
		// Guards against comparing two blank strips, which would pass trivially.
		assertTrue(count(image.getSubimage(115, bottom - 14, image.getWidth() - 115, 15), Color.white) < value.length);
		return value;
	}
}
