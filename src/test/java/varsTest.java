/*
 * Checks the sizes of vars' shared arrays and how createchest picks a chest. clear zeroes every
 * chest slot's sum_i and the whole mapinfo grid before each test. Both are static, so a chest left
 * marked as used by one test would shift the index chosen in the next.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class varsTest
{

    @BeforeEach
    void clear()
    {
        for( R_0[] ch : vars.chest )
        {
            for( R_0 slot : ch )
            {
                slot.sum_i = 0;
            }
        }
        for( int[] col : maps.mapinfo )
        {
            Arrays.fill(col, 0);
        }
    }

    @Test
    void worldStateHasEverySlot()
    {
        // The world holds 36 inventory slots, 32 chests of 27 slots each, 256 drops and 32 mobs,
        // with no entry null.
        assertEquals(36, vars.inv.length);
        assertEquals(32, vars.chest.length);
        assertEquals(256, vars.drop.length);
        assertEquals(32, vars.mob.length);
        for( R_0[] ch : vars.chest )
        {
            assertEquals(27, ch.length);
            assertFalse(Arrays.asList(ch).contains(null));
        }
        assertFalse(Arrays.asList(vars.inv).contains(null));
        assertFalse(Arrays.asList(vars.drop).contains(null));
        assertFalse(Arrays.asList(vars.mob).contains(null));
    }

    @Test
    void createchestBindsFirstEmptyChest() throws Exception
    {
        // Chest 0 is marked as used, so the expected result is a return of 0, the printed "Ch1",
        // tile 3,4 bound to chest 1, and chest 1's first slot set to 1.
        vars.chest[0][0].sum_i = 1;
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try
        {
            assertEquals(0, vars.createchest(3, 4));
        }
        finally
        {
            System.setOut(out);
        }
        assertEquals("Ch1", printed.toString().trim());
        assertEquals(1, maps.mapinfo[3][4]);
        assertEquals(1, vars.chest[1][0].sum_i);
    }

    @Test
    void createchestSkipsChestUsedOnlyInLastSlot() throws Exception
    {
        // A count in slot 26 alone still makes chest 0 count as used.
        vars.chest[0][26].sum_i = 5;
        assertEquals(0, vars.createchest(3, 4));
        assertEquals(1, maps.mapinfo[3][4]);
        assertEquals(0, vars.chest[0][0].sum_i);
    }

    @Test
    void createchestWithNoneFree() throws Exception
    {
        // With every chest used, createchest returns -1 and binds the tile to 32, one past the
        // last chest index.
        for( R_0[] ch : vars.chest )
        {
            ch[0].sum_i = 1;
        }
        assertEquals(-1, vars.createchest(5, 6));
        assertEquals(32, maps.mapinfo[5][6]);
    }
}
