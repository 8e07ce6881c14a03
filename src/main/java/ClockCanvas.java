import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * A clock whose hand goes once round, clockwise from the top, while its count goes from start to
 * finish in steps of delta.
 */
public class ClockCanvas extends Canvas {

	private static final Color bgcolor = Color.white;
	private int start, finish = 360, delta = 5;
	private int current;
	private boolean paused;
	private int SleepTime;

	private Image im;
	private Graphics buf;

	public ClockCanvas() {
		setBackground(bgcolor);
	}

	public synchronized void setStatus(int start, int finish, int delta) {
		this.start = start;
		this.finish = finish;
		this.delta = delta;
		repaint();
	}

	/**
	 * Moves the hand one step, unless paused. Past finish it wraps back by one turn, as
	 * PlaneWave_State.increment does, so finish itself is shown.
	 */
	public synchronized void increment() {
		if (paused) return;
		current += delta;
		if (current > finish) current -= finish - start;
		repaint();
	}

	public synchronized void reset() {
		current = start;
		repaint();
	}

	/**
	 * While paused, increment leaves the hand where it is.
	 */
	public synchronized void pause(boolean paused) {
		this.paused = paused;
	}

	public synchronized void start() {
		paused = false;
	}

	public synchronized void setSleepTime(int SleepTime) {
		this.SleepTime = SleepTime;
	}

	public void paint(Graphics g) {
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
		}
		drawGraph(buf);
		g.drawImage(im, 0, 0, null);
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void drawGraph(Graphics g) {
		g.setColor(bgcolor);
		g.fillRect(0, 0, getSize().width, getSize().height);
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		int cx = getSize().width / 2, cy = getSize().height / 2;
		int r = Math.min(cx, cy) - 3;
		g.setColor(new Color(255, 255, 230));
		MaestroG.fillCircle(cx, cy, 2 * r, g);
		g.setColor(Color.black);
		MaestroG.drawCircle(cx, cy, 2 * r, g);
		// Ticks at the quarter turns
		for (int i = 0; i < 4; i++) {
			double a = i * Math.PI / 2;
			g.drawLine(cx + (int)((r - 4) * Math.sin(a)), cy - (int)((r - 4) * Math.cos(a)),
					cx + (int)(r * Math.sin(a)), cy - (int)(r * Math.cos(a)));
		}
		double angle = 2.0 * Math.PI * (current - start) / (finish - start);
		g.setColor(Color.red.darker());
		g.drawLine(cx, cy, cx + (int)Math.round((r - 5) * Math.sin(angle)), cy - (int)Math.round((r - 5) * Math.cos(angle)));
		MaestroG.fillCircle(cx, cy, 5, g);
	}
}
