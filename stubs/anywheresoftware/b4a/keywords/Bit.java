/* Stand-in for the BASIC-for-Android runtime's keywords.Bit: bitwise operations on ints. */
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int And(int a, int b) {
        return a & b;
    }

    public static int Or(int a, int b) {
        return a | b;
    }

    public static int UnsignedShiftRight(int n, int shift) {
        return n >>> shift;
    }

    public static int ShiftRight(int n, int shift) {
        return n >> shift;
    }

    public static int ParseInt(String value, int radix) {
        return (int) Long.parseLong(value, radix);
    }
}
