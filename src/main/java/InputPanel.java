import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;

/**
 * The input panel: a title, then one row per label with the label, a text field and the unit,
 * then the button that applies the inputs and the speed slider.
 */
public class InputPanel extends Panel {

	private static final Color bgcolor = new Color(236, 236, 236);
	private static final Font titlefont = new Font("SansSerif", Font.BOLD, 14);
	private static final Font labelfont = new Font("SansSerif", Font.PLAIN, 11);

	public Button b1;
	public Scrollbar slider1;
	/**
	 * The speed slider's limits, as in PlaneWaveMenuPanel: with a visible amount of 1 it yields
	 * 750 to 1000, and PlaneWave pauses SCROLLMAX - 1 - value ms per tick.
	 */
	public int SCROLLMIN = 750, SCROLLMAX = 1001;
	private TextField[] fields;

	public InputPanel(String title, String[] labels, String[] units) {

		setLayout(null);
		setBackground(bgcolor);

		Label titlelabel = new Label(title);
		titlelabel.setFont(titlefont);
		titlelabel.setForeground(Color.red.darker());
		add(titlelabel);
		titlelabel.setBounds(8, 3, 150, 20);

		// One row every 23 pixels from y = 26, so nine rows end at 233.
		fields = new TextField[labels.length];
		for (int i = 0; i < labels.length; i++) {
			int y = 26 + 23 * i;
			Label label = new Label(labels[i], Label.RIGHT);
			label.setFont(labelfont);
			add(label);
			label.setBounds(0, y, 172, 20);
			fields[i] = new TextField();
			fields[i].setFont(labelfont);
			fields[i].setBackground(Color.white);
			add(fields[i]);
			fields[i].setBounds(172, y, 58, 20);
			Label unit = new Label(units[i]);
			unit.setFont(labelfont);
			add(unit);
			unit.setBounds(230, y, 56, 20);
		}

		b1 = new Button("Update");
		b1.setBackground(Color.white);
		add(b1);
		b1.setBounds(10, 244, 70, 22);

		Label speed = new Label("Speed", Label.RIGHT);
		speed.setFont(labelfont);
		add(speed);
		speed.setBounds(90, 247, 45, 15);
		slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 950, 1, SCROLLMIN, SCROLLMAX);
		add(slider1);
		slider1.setBounds(140, 248, 136, 15);
	}

	public void setValue(double value, int row) {
		fields[row].setText(String.valueOf(value));
	}

	/**
	 * The row's number; text that is no number throws NumberFormatException.
	 */
	public double getValue(int row) {
		return Double.parseDouble(fields[row].getText().trim());
	}
}
