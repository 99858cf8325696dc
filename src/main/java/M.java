import java.util.Random;

public class M
{

    /**
     * Loop counters shared by the static blocks; vars uses indices 0 and 1.
     */
    public static int[] IC = new int[2];

    /**
     * Tests reseed this with setSeed so blasts repeat exactly.
     */
    public static Random RNG = new Random();
}
