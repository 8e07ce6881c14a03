/**
 * A complex number in rectangular form. Angles are in radians.
 */
public class Complex {

	private double real;
	private double imaginary;

	public Complex(double real, double imaginary) {
		this.real = real;
		this.imaginary = imaginary;
	}

	public double Real() {
		return real;
	}

	public double Imaginary() {
		return imaginary;
	}

	public double Magnitude() {
		return Math.hypot(real, imaginary);
	}

	/**
	 * Angle from the positive real axis, -pi to pi.
	 */
	public double Arg2() {
		return Math.atan2(imaginary, real);
	}

	public static double Magnitude(Complex z) {
		return z.Magnitude();
	}

	public static double Arg1(Complex z) {
		return z.Arg2();
	}

	public static double Imaginary(Complex z) {
		return z.Imaginary();
	}
}
