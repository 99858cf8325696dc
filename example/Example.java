/**
 * Lays a few blocks and an explosive on the map, puts the player and a mob near them, places a
 * chest, drops a block's item, sets off a blast and prints what came back.
 */
public class Example
{

    /**
     * Prints tiles x 5 to 25 and y 5 to 15, three characters per tile, so 21 columns by 11 rows.
     */
    static void rows(final String title) throws Exception
    {
        System.out.println(title);
        int y = 5;
        while( 15 >= y )
        {
            final StringBuilder line = new StringBuilder();
            int x = 5;
            while( 25 >= x )
            {
                line.append(String.format("%3d", maps.getmap(x, y)));
                x = x + 1;
            }
            System.out.println(line);
            y = y + 1;
        }
    }

    public static void main(final String[] args) throws Exception
    {
        int i = 5;
        while( 25 >= i )
        {
            // dirt ground at rows 12 and 13, a bedrock wall at column 22
            maps.setmap(1, i, 12);
            maps.setmap(1, i, 13);
            maps.setmap(2, 22, i);
            i = i + 1;
        }
        // Tile 27 is the explosive, as in the blast tests.
        maps.setmap(27, 17, 11);
        // Player and mob positions are in pixels, 16 per tile, so 12 * 16 = 192 is tile column 12.
        vars.x = 12 * 16;
        vars.y = 9 * 16;
        vars.hp = 100;
        vars.mob[0].m_type = 4;
        vars.mob[0].m_x = 18 * 16;
        vars.mob[0].m_y = 10 * 16;
        vars.mob[0].m_hp = 50;
        System.out.println("chest: " + vars.createchest(6, 11) + ", bound to chest " + maps.mapinfo[6][11]);
        // Drop coordinates are pixels too: 100,170 lies in tile 6,10, just above the chest.
        testmodule.createdrop(1, 100, 170);
        rows("map before:");
        testmodule.boom(5, 100, 14, 11);
        rows("map after:");
        System.out.println("player hp: " + vars.hp + ", mob hp: " + vars.mob[0].m_hp);
        i = 0;
        // Item 0 marks a free drop slot, so only filled slots print.
        while( 255 >= i )
        {
            if( vars.drop[i].item_d != 0 )
            {
                System.out.println("drop " + i + ": item " + vars.drop[i].item_d + " at " + vars.drop[i].x_d + "," + vars.drop[i].y_d);
            }
            i = i + 1;
        }
    }
}
