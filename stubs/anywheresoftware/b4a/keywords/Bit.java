// Stand-in for the B4A runtime's anywheresoftware.b4a.keywords.Bit (reached as Common.Bit): bit operations.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int And(int a, int b) {
		return a & b;
	}

	public static int UnsignedShiftRight(int n, int shift) {
		return n >>> shift;
	}
}
