import java.util.Calendar;

/**
 * The licence's expiry date, read by the check in PlaneWave.init: a year, and a month as a
 * Calendar.MONTH value (0 to 11).
 */
public class line {

	public static final int magicyear = 2006;
	public static final int magicmonth = Calendar.DECEMBER;
}
