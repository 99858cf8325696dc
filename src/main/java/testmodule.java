public class testmodule
{

    public testmodule()
    {
    }

    /**
     * Puts a drop into the first of the 256 slots whose item_d is 0; if all are taken, or block is
     * 0 or less, nothing is created.
     */
    public static void createdrop(final int block, final int x_d, final int y_d) throws Exception
    {
        int i_sub_ = 0;
        if( block > 0 )
        {
            i_sub_ = 0;
            while( 255 >= i_sub_ )
            {
                if( 0 == vars.drop[i_sub_].item_d )
                {
                    // The stored item comes from items.get_block with selector 3, so item_d stays
                    // 0 when that lookup yields 0 and the slot still reads as free.
                    vars.drop[i_sub_].item_d = items.get_block(3, block);
                    vars.drop[i_sub_].x_d = x_d;
                    vars.drop[i_sub_].y_d = y_d;
                    vars.drop[i_sub_].vel_d = 0;
                    return;
                }
                i_sub_ = i_sub_ + 1;
            }
        }
    }

    /**
     * Returns -1 when tile (nx, ny) overlaps one of the player's tile cells, else 0; positions are
     * pixels at 16 per tile.
     */
    public static int coll_boom(final int nx, final int ny) throws Exception
    {
        int hl = 0;
        int x_sub_ = 0;
        int y_sub_ = 0;
        int hs = 0;
        int y1_sub_ = 0;

        x_sub_ = vars.x / 16;
        y_sub_ = vars.y / 16;
        // The probe points reach 7 pixels right and 31 pixels down, so x=20, y=40 tests columns 1
        // and 1 and rows 2, 3 and 4.
        hs = (vars.x + 7) / 16;
        y1_sub_ = (vars.y + 15) / 16;
        hl = (vars.y + 31) / 16;
        return((((((x_sub_ == nx) & (y_sub_ == ny)) | ((hs == nx) & (y1_sub_ == ny)) | ((x_sub_ == nx) & (y1_sub_ == ny)) | ((hs == nx) & (y_sub_ == ny)) | ((x_sub_ == nx) & (hl == ny)) | ((hs == nx) & (hl == ny))
        )
        ) ? -1 : 0));
    }

    public static int m1_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int hs = 0;
        int hl = 0;
        int y1_sub_ = 0;
        int x_sub_ = 0;
        int y_sub_ = 0;

        x_sub_ = vars.mob[mob_id_d].m_x / 16;
        y_sub_ = vars.mob[mob_id_d].m_y / 16;
        hs = (vars.mob[mob_id_d].m_x + 7) / 16;
        y1_sub_ = (vars.mob[mob_id_d].m_y + 15) / 16;
        hl = (vars.mob[mob_id_d].m_y + 31) / 16;
        return((((((x_sub_ == nx) & (y_sub_ == ny)) | ((hs == nx) & (y1_sub_ == ny)) | ((x_sub_ == nx) & (y1_sub_ == ny)) | ((hs == nx) & (y_sub_ == ny)) | ((x_sub_ == nx) & (hl == ny)) | ((hs == nx) & (hl == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Probes a 3 by 3 grid of points, reaching 27 pixels right and 21 pixels down from m_x, m_y.
     */
    public static int m2_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int hm = 0;
        int hs = 0;
        int hl = 0;
        int y1_sub_ = 0;
        int x_sub_ = 0;
        int y_sub_ = 0;

        x_sub_ = vars.mob[mob_id_d].m_x / 16;
        y_sub_ = vars.mob[mob_id_d].m_y / 16;
        hs = (vars.mob[mob_id_d].m_x + 15) / 16;
        y1_sub_ = (vars.mob[mob_id_d].m_y + 15) / 16;
        hl = (vars.mob[mob_id_d].m_x + 27) / 16;
        hm = (vars.mob[mob_id_d].m_y + 21) / 16;
        return((((((x_sub_ == nx) & (y_sub_ == ny)) | ((hs == nx) & (y_sub_ == ny)) | ((hl == nx) & (y_sub_ == ny)) | ((x_sub_ == nx) & (y1_sub_ == ny)) | ((x_sub_ == nx) & (hm == ny)) | ((hs == nx) & (y1_sub_ == ny)) | ((hl == nx) & (y1_sub_ == ny)) | ((hs == nx) & (hm == ny)) | ((hl == nx) & (hm == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Same test as m2_coll_boom, but the lowest probe sits 23 pixels below m_y instead of 21.
     */
    public static int m3_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int hm = 0;
        int hs = 0;
        int hl = 0;
        int y1_sub_ = 0;
        int x_sub_ = 0;
        int y_sub_ = 0;

        x_sub_ = vars.mob[mob_id_d].m_x / 16;
        y_sub_ = vars.mob[mob_id_d].m_y / 16;
        hs = (vars.mob[mob_id_d].m_x + 15) / 16;
        y1_sub_ = (vars.mob[mob_id_d].m_y + 15) / 16;
        hl = (vars.mob[mob_id_d].m_x + 27) / 16;
        hm = (vars.mob[mob_id_d].m_y + 23) / 16;
        return((((((x_sub_ == nx) & (y_sub_ == ny)) | ((hs == nx) & (y_sub_ == ny)) | ((hl == nx) & (y_sub_ == ny)) | ((x_sub_ == nx) & (y1_sub_ == ny)) | ((x_sub_ == nx) & (hm == ny)) | ((hs == nx) & (y1_sub_ == ny)) | ((hl == nx) & (y1_sub_ == ny)) | ((hs == nx) & (hm == ny)) | ((hl == nx) & (hm == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Probes a 2 by 2 grid reaching 15 pixels right and down.
     */
    public static int m4_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int hs = 0;
        int y1_sub_ = 0;
        int x_sub_ = 0;
        int y_sub_ = 0;

        x_sub_ = vars.mob[mob_id_d].m_x / 16;
        y_sub_ = vars.mob[mob_id_d].m_y / 16;
        hs = (vars.mob[mob_id_d].m_x + 15) / 16;
        y1_sub_ = (vars.mob[mob_id_d].m_y + 15) / 16;
        return((((((x_sub_ == nx) & (y_sub_ == ny)) | ((hs == nx) & (y_sub_ == ny)) | ((x_sub_ == nx) & (y1_sub_ == ny)) | ((hs == nx) & (y1_sub_ == ny))
        )
        ) ? -1 : 0));
    }

    public static int m5_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int hl = 0;
        int x_sub_ = 0;
        int y_sub_ = 0;
        int hs = 0;
        int y1_sub_ = 0;

        x_sub_ = vars.mob[mob_id_d].m_x / 16;
        y_sub_ = vars.mob[mob_id_d].m_y / 16;
        hs = (vars.mob[mob_id_d].m_x + 7) / 16;
        y1_sub_ = (vars.mob[mob_id_d].m_y + 15) / 16;
        hl = (vars.mob[mob_id_d].m_y + 25) / 16;
        return((((((x_sub_ == nx) & (y_sub_ == ny)) | ((hs == nx) & (y1_sub_ == ny)) | ((x_sub_ == nx) & (y1_sub_ == ny)) | ((hs == nx) & (y_sub_ == ny)) | ((x_sub_ == nx) & (hl == ny)) | ((hs == nx) & (hl == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Picks the footprint by m_type; any type outside 1 to 5 returns 0, so such a mob is never
     * hit.
     */
    public static int mob_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int hs = 0;

        if( vars.mob[mob_id_d].m_type == 1 )
        {
            hs = m1_coll_boom(mob_id_d, nx, ny);
        }
        else
        {
            if( vars.mob[mob_id_d].m_type == 2 )
            {
                hs = m2_coll_boom(mob_id_d, nx, ny);
            }
            else
            {
                if( vars.mob[mob_id_d].m_type == 3 )
                {
                    hs = m3_coll_boom(mob_id_d, nx, ny);
                }
                else
                {
                    if( vars.mob[mob_id_d].m_type == 4 )
                    {
                        hs = m4_coll_boom(mob_id_d, nx, ny);
                    }
                    else
                    {
                        if( vars.mob[mob_id_d].m_type == 5 )
                        {
                            hs = m5_coll_boom(mob_id_d, nx, ny);
                        }
                    }
                }
            }
        }
        return(hs);
    }

    /**
     * Clears the centre tile, then casts one ray per degree for len_d steps; each ray starts with
     * power_d and loses the get_block(1, ...) value of every tile it crosses.
     */
    public static void boom(final int len_d, final int power_d, final int x_sub_, final int y_sub_) throws Exception
    {
        int i_sub_ = 0;
        int hk = 0;
        int hl = 0;
        int dmg = 0;
        int[] hE_d = new int[360];
        int q_sub_ = 0;
        int[] hE2_d = new int[32];
        int hi = 0;
        int hj = 0;
        int hn = 0;
        int ho = 0;

        maps.setmap(0, x_sub_, y_sub_);
        i_sub_ = 0;
        while( 359 >= i_sub_ )
        {
            hE_d[i_sub_] = power_d;
            i_sub_ = i_sub_ + 1;
        }
        // one ray per degree, each losing power as it passes through blocks
        hi = 1;
        while( len_d >= hi )
        {
            hj = 0;
            while( 359 >= hj )
            {
                if( hE_d[hj] > 0 )
                {
                    hk = 0;
                    hl = 0;
                    // On the first step only, rays at 0 to 180 degrees get hk = -1 and rays at 180
                    // to 360 get an offset of +1 on both axes; 180 gets both.
                    if( ((hj >= 0) & (hj <= 180) & (hi == 1) )
                    )
                    {
                        hk = -1;
                    }
                    if( ((hj >= 180) & (hj <= 360) & (hi == 1) )
                    )
                    {
                        hl = 1;
                    }
                    hn = (x_sub_ + (int)((float)Math.cos(Math.toRadians(hj)) * hi)) +
                        hl;
                    ho = (y_sub_ + (int)((float)Math.sin(Math.toRadians(hj)) * hi)) +
                        hl;
                    // A ray that reaches 0 keeps 0 and is skipped on later steps, so strong blocks
                    // shield what lies behind them.
                    hE_d[hj] = hE_d[hj] - items.get_block(1, maps.getmap(hn, ho));
                    if( hE_d[hj] < 0 )
                    {
                        hE_d[hj] = 0;
                    }
                    // Player damage adds twice the remaining ray power for every ray step touching
                    // the player, then is divided by 360 below, so one full-power ray at power 100
                    // costs 0 HP alone.
                    if( coll_boom(hn, ho) == -1 )
                    {
                        dmg = dmg + hE_d[hj] * 2;
                    }
                    q_sub_ = 0;
                    // Only the 32 mob slots with positive m_hp collect damage; totals per mob are
                    // divided by 360 after all rays finish.
                    while( 31 >= q_sub_ )
                    {
                        if( vars.mob[q_sub_].m_hp > 0 )
                        {
                            if( mob_coll_boom(q_sub_, hn, ho) == -1 )
                            {
                                hE2_d[q_sub_] = hE2_d[q_sub_] + hE_d[hj] * 2;
                            }
                        }
                        q_sub_ = q_sub_ + 1;
                    }
                    // Tile value 27 sets off a nested explosion of length 4 and power 100 at that
                    // tile, which recurses until no such tile remains in reach.
                    if( maps.getmap(hn, ho) == 27 )
                    {
                        boom(4, 100, hn, ho);
                    }
                    // Tiles whose get_block(1, ...) is no greater than the starting power are
                    // removed, with a 30 percent chance of a drop placed 4 pixels into the tile.
                    if( items.get_block(1, maps.getmap(hn, ho)) <= power_d )
                    {
                        // Masking with -1 >>> 1 clears the sign bit so the remainder lies in 0 to
                        // 99.
                        if( 30 > ((M.RNG.nextInt() & (-1 >>> 1)) % 100) )
                        {
                            createdrop(maps.getmap(hn, ho), (hn * 16) + 4, (ho * 16) + 4);
                        }
                        maps.setmap(0, hn, ho);
                    }
                }
                hj = hj + 1;
            }
            hi = hi + 1;
        }
        // Integer division by 360 truncates, so summed damage below 360 removes no HP.
        hi = dmg / 360;
        vars.hp = vars.hp - hi;
        q_sub_ = 0;
        while( 31 >= q_sub_ )
        {
            hE2_d[q_sub_] = hE2_d[q_sub_] / 360;
            vars.mob[q_sub_].m_hp = vars.mob[q_sub_].m_hp - hE2_d[q_sub_];
            q_sub_ = q_sub_ + 1;
        }
    }
}
