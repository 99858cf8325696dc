/**
 * Simulates an explosion on the tile map, the harm it does to the player and to mobs, and the item
 * drops it leaves. boom casts one ray per degree outward from the centre tile, one step at a time.
 * At each tile a ray reaches, it asks coll_boom and mob_coll_boom whether the player or a live mob
 * covers that tile, and it may clear the tile and call createdrop. The collision helpers turn a
 * pixel position into tile indices by dividing by 16, and return -1 for a hit and 0 for a miss.
 */
public class testmodule
{

    public testmodule()
    {
    }

    /**
     * Stores the drop in the first of the 256 vars.drop records whose item_d is 0; when block is 0
     * or less, or no record is free, nothing is stored.
     */
    public static void createdrop(final int block, final int x_d, final int y_d) throws Exception
    {
        int i = 0;
        if( block > 0 )
        {
            i = 0;
            while( 255 >= i )
            {
                if( 0 == vars.drop[i].item_d )
                {
                    // If items.get_block(3, block) yields 0, this record still counts as free on
                    // the next call.
                    vars.drop[i].item_d = items.get_block(3, block);
                    vars.drop[i].x_d = x_d;
                    vars.drop[i].y_d = y_d;
                    vars.drop[i].vel_d = 0;
                    return;
                }
                i = i + 1;
            }
        }
    }

    /**
     * Tests whether tile (nx, ny) is one of the tiles under the player's probe points, two columns
     * by three rows.
     */
    public static int coll_boom(final int nx, final int ny) throws Exception
    {
        int y2 = 0;
        int x = 0;
        int y = 0;
        int x1 = 0;
        int y1 = 0;

        x = vars.x / 16;
        y = vars.y / 16;
        // The probe points reach 7 pixels right and 31 pixels down, so vars.x=20, vars.y=40 tests
        // columns 1 and 1 and rows 2, 3 and 4.
        x1 = (vars.x + 7) / 16;
        y1 = (vars.y + 15) / 16;
        y2 = (vars.y + 31) / 16;
        return((((((x == nx) & (y == ny)) | ((x1 == nx) & (y1 == ny)) | ((x == nx) & (y1 == ny)) | ((x1 == nx) & (y == ny)) | ((x == nx) & (y2 == ny)) | ((x1 == nx) & (y2 == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Same six-point test as coll_boom, taken at the position of mob mob_id_d, which must be a
     * valid index into vars.mob.
     */
    public static int m1_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int x1 = 0;
        int y2 = 0;
        int y1 = 0;
        int x = 0;
        int y = 0;

        x = vars.mob[mob_id_d].m_x / 16;
        y = vars.mob[mob_id_d].m_y / 16;
        x1 = (vars.mob[mob_id_d].m_x + 7) / 16;
        y1 = (vars.mob[mob_id_d].m_y + 15) / 16;
        y2 = (vars.mob[mob_id_d].m_y + 31) / 16;
        return((((((x == nx) & (y == ny)) | ((x1 == nx) & (y1 == ny)) | ((x == nx) & (y1 == ny)) | ((x1 == nx) & (y == ny)) | ((x == nx) & (y2 == ny)) | ((x1 == nx) & (y2 == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Uses a three by three grid of probes with x offsets 0, 15 and 27 and y offsets 0, 15 and 21;
     * for m_x=32, m_y=48 the columns are 2, 2, 3 and the rows 3, 3, 4, so tiles (2,3), (2,4),
     * (3,3) and (3,4) count as hits.
     */
    public static int m2_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int y2 = 0;
        int x1 = 0;
        int x2 = 0;
        int y1 = 0;
        int x = 0;
        int y = 0;

        x = vars.mob[mob_id_d].m_x / 16;
        y = vars.mob[mob_id_d].m_y / 16;
        x1 = (vars.mob[mob_id_d].m_x + 15) / 16;
        y1 = (vars.mob[mob_id_d].m_y + 15) / 16;
        x2 = (vars.mob[mob_id_d].m_x + 27) / 16;
        y2 = (vars.mob[mob_id_d].m_y + 21) / 16;
        return((((((x == nx) & (y == ny)) | ((x1 == nx) & (y == ny)) | ((x2 == nx) & (y == ny)) | ((x == nx) & (y1 == ny)) | ((x == nx) & (y2 == ny)) | ((x1 == nx) & (y1 == ny)) | ((x2 == nx) & (y1 == ny)) | ((x1 == nx) & (y2 == ny)) | ((x2 == nx) & (y2 == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Same grid as m2_coll_boom, except the lowest probe row sits 23 pixels down instead of 21.
     */
    public static int m3_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int y2 = 0;
        int x1 = 0;
        int x2 = 0;
        int y1 = 0;
        int x = 0;
        int y = 0;

        x = vars.mob[mob_id_d].m_x / 16;
        y = vars.mob[mob_id_d].m_y / 16;
        x1 = (vars.mob[mob_id_d].m_x + 15) / 16;
        y1 = (vars.mob[mob_id_d].m_y + 15) / 16;
        x2 = (vars.mob[mob_id_d].m_x + 27) / 16;
        y2 = (vars.mob[mob_id_d].m_y + 23) / 16;
        return((((((x == nx) & (y == ny)) | ((x1 == nx) & (y == ny)) | ((x2 == nx) & (y == ny)) | ((x == nx) & (y1 == ny)) | ((x == nx) & (y2 == ny)) | ((x1 == nx) & (y1 == ny)) | ((x2 == nx) & (y1 == ny)) | ((x1 == nx) & (y2 == ny)) | ((x2 == nx) & (y2 == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Four probes 15 pixels apart, so a mob aligned to the 16-pixel grid covers one tile, and
     * otherwise up to four.
     */
    public static int m4_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int x1 = 0;
        int y1 = 0;
        int x = 0;
        int y = 0;

        x = vars.mob[mob_id_d].m_x / 16;
        y = vars.mob[mob_id_d].m_y / 16;
        x1 = (vars.mob[mob_id_d].m_x + 15) / 16;
        y1 = (vars.mob[mob_id_d].m_y + 15) / 16;
        return((((((x == nx) & (y == ny)) | ((x1 == nx) & (y == ny)) | ((x == nx) & (y1 == ny)) | ((x1 == nx) & (y1 == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Like coll_boom, but the lowest probe row is 25 pixels down instead of 31.
     */
    public static int m5_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int y2 = 0;
        int x = 0;
        int y = 0;
        int x1 = 0;
        int y1 = 0;

        x = vars.mob[mob_id_d].m_x / 16;
        y = vars.mob[mob_id_d].m_y / 16;
        x1 = (vars.mob[mob_id_d].m_x + 7) / 16;
        y1 = (vars.mob[mob_id_d].m_y + 15) / 16;
        y2 = (vars.mob[mob_id_d].m_y + 25) / 16;
        return((((((x == nx) & (y == ny)) | ((x1 == nx) & (y1 == ny)) | ((x == nx) & (y1 == ny)) | ((x1 == nx) & (y == ny)) | ((x == nx) & (y2 == ny)) | ((x1 == nx) & (y2 == ny))
        )
        ) ? -1 : 0));
    }

    /**
     * Picks the probe shape by m_type; for a type other than 1 to 5, hit stays 0, so such mobs are
     * never hit.
     */
    public static int mob_coll_boom(final int mob_id_d, final int nx, final int ny) throws Exception
    {
        int hit = 0;

        if( vars.mob[mob_id_d].m_type == 1 )
        {
            hit = m1_coll_boom(mob_id_d, nx, ny);
        }
        else
        {
            if( vars.mob[mob_id_d].m_type == 2 )
            {
                hit = m2_coll_boom(mob_id_d, nx, ny);
            }
            else
            {
                if( vars.mob[mob_id_d].m_type == 3 )
                {
                    hit = m3_coll_boom(mob_id_d, nx, ny);
                }
                else
                {
                    if( vars.mob[mob_id_d].m_type == 4 )
                    {
                        hit = m4_coll_boom(mob_id_d, nx, ny);
                    }
                    else
                    {
                        if( vars.mob[mob_id_d].m_type == 5 )
                        {
                            hit = m5_coll_boom(mob_id_d, nx, ny);
                        }
                    }
                }
            }
        }
        return(hit);
    }

    /**
     * len_d is how many steps each ray travels and power_d is the starting power of every ray;
     * damage is summed over all rays and steps and applied only after the whole blast.
     */
    public static void boom(final int len_d, final int power_d, final int x, final int y) throws Exception
    {
        int i = 0;
        int offset = 0;
        int dmg = 0;
        int[] ray_power = new int[360];
        int mob_id_d = 0;
        int[] mob_dmg = new int[32];
        int step = 0;
        int angle = 0;
        int ray_x = 0;
        int ray_y = 0;

        maps.setmap(0, x, y);
        i = 0;
        while( 359 >= i )
        {
            ray_power[i] = power_d;
            i = i + 1;
        }
        // one ray per degree, each losing power as it passes through blocks
        step = 1;
        while( len_d >= step )
        {
            angle = 0;
            while( 359 >= angle )
            {
                if( ray_power[angle] > 0 )
                {
                    offset = 0;
                    // On the first step only, rays at 180 to 360 degrees get an offset of +1 on
                    // both axes.
                    if( ((angle >= 180) & (angle <= 360) & (step == 1) )
                    )
                    {
                        offset = 1;
                    }
                    // Offsets are truncated toward zero after scaling by step: at angle 45 and
                    // step 3, cos times 3 is about 2.12, so the ray lands 2 tiles right of x.
                    ray_x = (x + (int)((float)Math.cos(Math.toRadians(angle)) * step)) +
                        offset;
                    ray_y = (y + (int)((float)Math.sin(Math.toRadians(angle)) * step)) +
                        offset;
                    // Each tile reached lowers the ray's power by items.get_block(1, tile),
                    // clamped below so it never goes negative; a ray at 0 stops moving.
                    ray_power[angle] = ray_power[angle] - items.get_block(1, maps.getmap(ray_x, ray_y));
                    if( ray_power[angle] < 0 )
                    {
                        ray_power[angle] = 0;
                    }
                    // The player takes twice the ray's remaining power, measured after this tile's
                    // reduction.
                    if( coll_boom(ray_x, ray_y) == -1 )
                    {
                        dmg = dmg + ray_power[angle] * 2;
                    }
                    mob_id_d = 0;
                    while( 31 >= mob_id_d )
                    {
                        if( vars.mob[mob_id_d].m_hp > 0 )
                        {
                            if( mob_coll_boom(mob_id_d, ray_x, ray_y) == -1 )
                            {
                                mob_dmg[mob_id_d] = mob_dmg[mob_id_d] + ray_power[angle] * 2;
                            }
                        }
                        mob_id_d = mob_id_d + 1;
                    }
                    // Tile 27 starts a nested blast of length 4 and power 100 at the ray's tile,
                    // before this tile is tested for removal.
                    if( maps.getmap(ray_x, ray_y) == 27 )
                    {
                        boom(4, 100, ray_x, ray_y);
                    }
                    // Compares against the starting power_d, not the ray's remaining power, so a
                    // ray this tile just brought to 0 can still clear it.
                    if( items.get_block(1, maps.getmap(ray_x, ray_y)) <= power_d )
                    {
                        // Masking with Integer.MAX_VALUE clears the sign bit so the remainder lies
                        // in 0 to 99.
                        if( 30 > ((M.RNG.nextInt() & Integer.MAX_VALUE) % 100) )
                        {
                            // Reads the tile before setmap clears it; the drop goes at the tile's
                            // pixel corner plus 4 on each axis, so tile (3, 5) gives (52, 84).
                            createdrop(maps.getmap(ray_x, ray_y), (ray_x * 16) + 4, (ray_y * 16) + 4);
                        }
                        maps.setmap(0, ray_x, ray_y);
                    }
                }
                angle = angle + 1;
            }
            step = step + 1;
        }
        // Averages over the 360 rays: one ray with 60 power left touching the player on 3 steps
        // gives dmg 360, and hp falls by 1.
        vars.hp = vars.hp - dmg / 360;
        mob_id_d = 0;
        while( 31 >= mob_id_d )
        {
            // Integer division, so a mob whose total is under 360 loses no hp.
            mob_dmg[mob_id_d] = mob_dmg[mob_id_d] / 360;
            vars.mob[mob_id_d].m_hp = vars.mob[mob_id_d].m_hp - mob_dmg[mob_id_d];
            mob_id_d = mob_id_d + 1;
        }
    }
}
