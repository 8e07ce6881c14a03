/*
 * Shows a fixed page of instructions in a read-only text area, with a Close button centred beneath
 * it. The constructor places both children by absolute bounds. The panel attaches no listener of
 * its own: whoever owns it acts on the public button.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextArea;

/**
 * The instructions panel. It lies over the plot, hidden until the menu's Instructions button
 * shows it; bclose hides it again.
 */
public class About extends Panel {

	private static final Color bgcolor = new Color(236, 236, 236);
	/**
	 * The \n breaks set the lines. The area has no scrollbars, so any text past its 810 by 445
	 * bounds cannot be scrolled into view.
	 */
	private static final String instructions =
		"Module 7.1  Plane Wave\n\n"
		+ "A uniform plane wave, E along x and H along y, travels along z through a lossy medium.\n\n"
		+ "Menu: Input/Output shows the input and output panels on the right; Phase Planes shows the E (red) and H (blue)\n"
		+ "vectors at planes A and B instead; Instructions shows this page.\n\n"
		+ "Input: type the frequency, conductivity, relative permittivity and permeability, the amplitude and phase of E,\n"
		+ "the length L shown (in wavelengths) and the window area at A and B, then press Update. Values out of range are\n"
		+ "brought back into range, and text that is no number takes the default. Update also puts the time and the planes\n"
		+ "back to the start. The slider beside Update sets the speed of the animation.\n\n"
		+ "START runs the wave and STOP pauses it; the clock turns once per period, and the top left shows t/T and the phase.\n"
		+ "Reset puts the time back to 0. The small slider above Reset sets how many field lines the plot draws.\n\n"
		+ "The A and B sliders under the plot move the two planes from 0 to L. The phase planes, the power flow and the\n"
		+ "bottom readout (|E|, |H| and their phases at A and at B) follow them.\n\n"
		+ "|Phasors| shows the decay envelopes of E and H. Show \u03b4s marks the skin depth; it is offered when the skin depth\n"
		+ "is shorter than the length shown. The E field and H field boxes under the plot show or hide each wave.\n\n"
		+ "Output Data: Wave Properties lists the wavelength, phase velocity, period, wave impedance, skin depth, beta, alpha\n"
		+ "and \u03c3/\u03c9\u03b5 with the class of the medium; Power Flow gives the average power density and the power through\n"
		+ "the window at A and at B, and the power lost between them.";

	/**
	 * Public so that the owner can attach its listener and hide this panel.
	 */
	public Button bclose;

	public About() {

		// With no layout manager, the setBounds calls below decide where each child goes, and
		// nothing resizes them.
		setLayout(null);
		setBackground(bgcolor);

		// The 20 rows and 100 columns are only a preferred size; the setBounds call that follows
		// sets the real size.
		TextArea text = new TextArea(instructions, 20, 100, TextArea.SCROLLBARS_NONE);
		text.setEditable(false);
		text.setBackground(Color.white);
		text.setFont(new Font("SansSerif", Font.PLAIN, 12));
		add(text);
		text.setBounds(10, 10, 810, 445);

		bclose = new Button("Close");
		bclose.setBackground(Color.white);
		add(bclose);
		// x = 375 puts the 80-pixel button's centre at 415, the same as the text area's centre, 10
		// + 810 / 2.
		bclose.setBounds(375, 465, 80, 25);
	}
}
