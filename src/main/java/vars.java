/**
 * Holds the game's shared state as static fields: player health, position and velocity, a 36-slot
 * inventory, 32 chests of 27 slots, 256 drop records and 32 mobs. The static initializer fills
 * every array slot with a new object, so other code can index any slot without a null check.
 * createchest hands out free chests by index.
 */
public class vars
{

    public static int hp = 0;

    public static int gamemode = 0;

    public static int fps;

    public static R_0[] inv = new R_0[36];

    public static R_0[][] chest;

    public static R_1[] drop;

    public static R_2[] mob;

    /**
     * Pixel coordinates; the blast code divides them by 16 to get tile indices.
     */
    public static int x = 0;

    public static int velx;

    public static int y = 0;

    public static int vely;
    public static int posi = 0;

    public static int min_vely = 0;

    public static int invslot;

    /**
     * Runs once, when vars is first used and before any other code can read these arrays.
     */
    static
    {
        M.IC[0] = 0;
        while( M.IC[0] <= 35 )
        {
            inv[M.IC[0]] = new R_0();
            M.IC[0] = M.IC[0] + 1;
        }
        M.IC[0] = 0;
        chest = new R_0[32][27];
        while( M.IC[0] <= 31 )
        {
            M.IC[1] = 0;
            while( M.IC[1] <= 26 )
            {
                chest[M.IC[0]][M.IC[1]] = new R_0();
                M.IC[1] = M.IC[1] + 1;
            }
            M.IC[0] = M.IC[0] + 1;
        }
        M.IC[0] = 0;
        drop = new R_1[256];
        while( M.IC[0] <= 255 )
        {
            drop[M.IC[0]] = new R_1();
            M.IC[0] = M.IC[0] + 1;
        }

        M.IC[0] = 0;
        mob = new R_2[32];
        while( M.IC[0] <= 31 )
        {
            mob[M.IC[0]] = new R_2();
            M.IC[0] = M.IC[0] + 1;
        }
    }

    public vars()
    {
    }

    /**
     * Finds the first chest whose slots 0 to 26 all have sum_i 0, binds it to tile (xx0, yy0) and
     * marks slot 0 with sum_i 1 so it counts as used.
     */
    public static int createchest(final int xx0, final int yy0) throws Exception
    {
        int ch_id_d = 0;
        int ok = 0;
        int i = 0;

        ok = 0;
        ch_id_d = 0;
        while( 31 >= ch_id_d )
        {
            ok = -1;
            i = 0;
            while( 26 >= i )
            {
                if( chest[ch_id_d][i].sum_i > 0 )
                {
                    ok = 0;
                    break;
                }
                i = i + 1;
            }
            if( ok == -1 )
            {
                break;
            }
            ch_id_d = ch_id_d + 1;
        }
        // If no chest is free, ch_id_d ends at 32, the tile is given 32 (one past the last chest
        // index), and -1 is returned.
        if( ok == -1 )
        {
            maps.setmapinfo(ch_id_d, xx0, yy0);
            // Without this mark, the next call would hand out the same chest again, since the scan
            // looks only at sum_i.
            chest[ch_id_d][0].sum_i = 1;
            System.out.println("Ch" + ch_id_d);
        }
        else
        {
            maps.setmapinfo(32, xx0, yy0);
            return(-1);
        }
        return(0);
    }
}
