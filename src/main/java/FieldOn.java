import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Panel;

/**
 * The E and H switches under the plot, checked at start as the canvas draws both curves.
 */
public class FieldOn extends Panel {

	private static final Color bgcolor = Color.white;
	public Checkbox Ebox;
	public Checkbox Hbox;
	/**
	 * PlaneWave registers this button, but none of its branches acts on it, so it is not added.
	 */
	public Button b1;

	public FieldOn() {

		setLayout(null);
		setBackground(bgcolor);

		Ebox = new Checkbox("E field", null, true);
		Hbox = new Checkbox("H field", null, true);
		Ebox.setBackground(bgcolor); Ebox.setForeground(Color.red);
		Hbox.setBackground(bgcolor); Hbox.setForeground(Color.blue);
		add(Ebox); Ebox.setBounds(15, 1, 75, 20);
		add(Hbox); Hbox.setBounds(100, 1, 75, 20);

		b1 = new Button("Fields");
	}
}
