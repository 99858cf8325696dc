/*
 * Exercises testmodule's drops, hit tests and blasts against the static world state in maps and
 * vars. Because that state is shared by every test, clear resets the tile map, drops, mob types
 * and hit points, and the player's position and hp before each test. It also seeds M.RNG with 1,
 * so any draw from it repeats from run to run. fill paints a rectangle of tiles, and hits lists
 * the cells a mob's collision test reports.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class testmoduleTest
{

    @BeforeEach
    void clear()
    {
        for( int[] col : maps.map )
        {
            Arrays.fill(col, 0);
        }
        for( R_1 d : vars.drop )
        {
            // Copying a fresh R_1 into each slot resets every field in place, so the array keeps
            // the same objects.
            d.Copy(new R_1());
        }
        for( R_2 m : vars.mob )
        {
            // Mob positions are not reset, so every test that uses a mob sets its position itself.
            m.m_type = 0;
            m.m_hp = 0;
        }
        vars.x = 0;
        vars.y = 0;
        vars.hp = 100;
        M.RNG.setSeed(1);
    }

    /**
     * Both corners are inclusive: fill(1, 40, 40, 60, 60) paints 21 by 21, or 441 tiles.
     */
    static void fill(final int tile, final int x0, final int y0, final int x1, final int y1) throws Exception
    {
        for( int x = x0; x <= x1; x++ )
        {
            for( int y = y0; y <= y1; y++ )
            {
                maps.setmap(tile, x, y);
            }
        }
    }

    @Test
    void createdropTakesFirstFreeSlot() throws Exception
    {
        vars.drop[0].item_d = 9;
        // Slot 1 is free because its item_d is 0, but it holds a stale vel_d of 7, so the last
        // assertion shows that reusing a slot resets the velocity.
        vars.drop[1].vel_d = 7;
        testmodule.createdrop(1, 40, 50);
        assertEquals(9, vars.drop[0].item_d);
        assertEquals(1, vars.drop[1].item_d);
        assertEquals(40, vars.drop[1].x_d);
        assertEquals(50, vars.drop[1].y_d);
        assertEquals(0, vars.drop[1].vel_d);
    }

    @Test
    void createdropDoesNothingForAirOrWhenFull() throws Exception
    {
        testmodule.createdrop(0, 40, 50);
        assertEquals(0, vars.drop[0].x_d);
        // With all 256 slots holding a nonzero item, no slot is free and nothing may change.
        for( R_1 d : vars.drop )
        {
            d.item_d = 5;
        }
        testmodule.createdrop(1, 40, 50);
        for( R_1 d : vars.drop )
        {
            assertEquals(5, d.item_d);
            assertEquals(0, d.x_d);
        }
    }

    @Test
    void collBoomCoversPlayerBody() throws Exception
    {
        // Position 28,40 lies in tile 1,2 at 16 per tile. The expected hits span columns 1 to 2
        // and rows 2 to 4, and each cell just outside an edge must miss.
        vars.x = 28;
        vars.y = 40;
        assertEquals(-1, testmodule.coll_boom(1, 2));
        assertEquals(-1, testmodule.coll_boom(2, 4));
        assertEquals(0, testmodule.coll_boom(1, 5));
        assertEquals(0, testmodule.coll_boom(3, 3));
        assertEquals(0, testmodule.coll_boom(0, 3));
        assertEquals(0, testmodule.coll_boom(1, 1));
    }

    /**
     * Places mob 3 and scans cells 0..3 by 0..3, row by row. It returns the "x,y" pairs for which
     * mob_coll_boom gives -1, so the string order is fixed by y first, then x.
     */
    static String hits(final int type, final int x, final int y) throws Exception
    {
        vars.mob[3].m_type = type;
        vars.mob[3].m_x = x;
        vars.mob[3].m_y = y;
        String s = "";
        for( int ny = 0; ny <= 3; ny++ )
        {
            for( int nx = 0; nx <= 3; nx++ )
            {
                if( testmodule.mob_coll_boom(3, nx, ny) == -1 )
                {
                    s = s + nx + "," + ny + " ";
                }
            }
        }
        return(s.trim());
    }

    @Test
    void mobCollBoomUsesFootprintOfType() throws Exception
    {
        // Each line fixes one type's footprint: type 1 is one column by three rows, type 2 is two
        // by two, type 3 is two columns by three rows, and types 4 and 5 are one column by two
        // rows.
        assertEquals("0,0 0,1 0,2", hits(1, 0, 1));
        assertEquals("0,0 1,0 0,1 1,1", hits(2, 0, 9));
        assertEquals("0,0 1,0 0,1 1,1 0,2 1,2", hits(3, 0, 9));
        assertEquals("0,0 0,1", hits(4, 0, 9));
        assertEquals("0,0 0,1", hits(5, 0, 1));
    }

    @Test
    void mobOfOtherTypeIsNeverHit() throws Exception
    {
        // Types 0 and 6 fall outside 1 to 5 and give no hit anywhere.
        assertEquals("", hits(0, 0, 9));
        assertEquals("", hits(6, 0, 9));
    }

    @Test
    void boomClearsTilesDropsItemsAndHurts() throws Exception
    {
        fill(1, 40, 40, 60, 60);
        // The lone tile at 50,62 lies twelve rows below the blast centre and must survive. The
        // player is at tile 53,49, mob 0 is at 47,50 with 100 hp, and mob 1 shares that spot with
        // the 0 hp left by clear.
        fill(1, 50, 62, 50, 62);
        vars.x = 53 * 16;
        vars.y = 49 * 16;
        vars.mob[0].m_type = 4;
        vars.mob[0].m_x = 47 * 16;
        vars.mob[0].m_y = 50 * 16;
        vars.mob[0].m_hp = 100;
        vars.mob[1].m_type = 4;
        vars.mob[1].m_x = 47 * 16;
        vars.mob[1].m_y = 50 * 16;
        testmodule.boom(8, 100, 50, 50);
        int removed = 0;
        for( int x = 40; x <= 60; x++ )
        {
            for( int y = 40; y <= 60; y++ )
            {
                // Every tile here started as 1, so each cleared tile adds 1 and each tile still at
                // 1 adds 0.
                removed = removed + 1 - maps.getmap(x, y);
            }
        }
        int drops = 0;
        for( R_1 d : vars.drop )
        {
            if( d.item_d != 0 )
            {
                assertEquals(1, d.item_d);
                // Each drop must be item 1, lie 4 pixels into a tile horizontally, and sit in a
                // tile that is now air.
                assertEquals(4, d.x_d % 16);
                assertEquals(0, maps.getmap(d.x_d / 16, d.y_d / 16));
                drops = drops + 1;
            }
        }
        assertEquals(0, maps.getmap(50, 50));
        assertEquals(0, maps.getmap(50, 58));
        assertEquals(1, maps.getmap(50, 62));
        assertTrue(removed > 150, "removed " + removed);
        // The drop count must lie strictly between 20% and 40% of the removed tiles: for 200
        // removed, that means 41 to 79 drops.
        assertTrue((drops * 10 > removed * 2) & (drops * 10 < removed * 4), drops + " drops of " + removed);
        assertTrue(vars.hp < 100);
        assertTrue(vars.mob[0].m_hp < 100);
        assertEquals(0, vars.mob[1].m_hp);
    }

    @Test
    void strongBlockShieldsWhatLiesBehind() throws Exception
    {
        // A ring of tile 2 surrounds a 3 by 3 core of tile 1. Tiles 50,53 and 53,50 and the player
        // at 54,49 lie beyond the ring, and all must come through unchanged.
        fill(2, 48, 48, 52, 52);
        fill(1, 49, 49, 51, 51);
        maps.setmap(1, 50, 53);
        maps.setmap(1, 53, 50);
        vars.x = 54 * 16;
        vars.y = 49 * 16;
        testmodule.boom(5, 100, 50, 50);
        assertEquals(0, maps.getmap(50, 51));
        assertEquals(2, maps.getmap(48, 50));
        assertEquals(1, maps.getmap(50, 53));
        assertEquals(1, maps.getmap(53, 50));
        assertEquals(100, vars.hp);
    }

    @Test
    void explosiveInReachBlowsUpItsSurroundings() throws Exception
    {
        // The tile 27 at 52,50 lies within reach. Its own blast must clear 55,50, five tiles from
        // the centre, but not 58,50.
        maps.setmap(27, 52, 50);
        maps.setmap(1, 55, 50);
        maps.setmap(1, 58, 50);
        testmodule.boom(3, 100, 50, 50);
        assertEquals(0, maps.getmap(52, 50));
        assertEquals(0, maps.getmap(55, 50));
        assertEquals(1, maps.getmap(58, 50));
    }

    @Test
    void weakBlastCostsNoHp() throws Exception
    {
        vars.x = 52 * 16;
        vars.y = 50 * 16;
        // The first argument is the same as above, but the second is 1 instead of 100, and the
        // player two tiles away must keep all 100 hp.
        testmodule.boom(3, 1, 50, 50);
        assertEquals(100, vars.hp);
    }
}
