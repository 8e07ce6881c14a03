import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numeric helpers shared by the canvases: rounding for display, mapping data to pixels, and the
 * range of an array.
 */
public class MaestroA {

	/**
	 * The value rounded half up to the given number of decimals, e.g. 90/360 to 3 places gives
	 * 0.25. NaN and infinities come back unchanged.
	 */
	public static double rounder(double value, int places) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return value;
		}
		return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * Linear map from data to pixels: max goes to pixelAtMax and min to pixelAtMin.
	 */
	public static double mapper(double value, double pixelAtMax, double pixelAtMin, double max, double min) {
		return pixelAtMin + (value - min) * (pixelAtMax - pixelAtMin) / (max - min);
	}

	public static double getMax(double[] data) {
		double max = data[0];
		for (int i = 1; i < data.length; i++) {
			max = Math.max(max, data[i]);
		}
		return max;
	}

	public static double getMin(double[] data) {
		double min = data[0];
		for (int i = 1; i < data.length; i++) {
			min = Math.min(min, data[i]);
		}
		return min;
	}

	/**
	 * Clamps every entry into [min, max], in place.
	 */
	public static void confiner(double[] data, double max, double min) {
		for (int i = 0; i < data.length; i++) {
			data[i] = Math.max(min, Math.min(max, data[i]));
		}
	}
}
