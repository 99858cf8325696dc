/**
 * Lays a few blocks and an explosive on the map, puts the player and a mob near them, places a
 * chest, drops a block's item, sets off a blast and prints what came back.
 */
public class Example
{

    static void rows(final String title) throws Exception
    {
        System.out.println(title);
        int y_sub_ = 5;
        while( 15 >= y_sub_ )
        {
            final StringBuilder line = new StringBuilder();
            int x_sub_ = 5;
            while( 25 >= x_sub_ )
            {
                line.append(String.format("%3d", maps.getmap(x_sub_, y_sub_)));
                x_sub_ = x_sub_ + 1;
            }
            System.out.println(line);
            y_sub_ = y_sub_ + 1;
        }
    }

    public static void main(final String[] args) throws Exception
    {
        int i_sub_ = 5;
        while( 25 >= i_sub_ )
        {
            // dirt ground at rows 12 and 13, a bedrock wall at column 22
            maps.setmap(1, i_sub_, 12);
            maps.setmap(1, i_sub_, 13);
            maps.setmap(2, 22, i_sub_);
            i_sub_ = i_sub_ + 1;
        }
        maps.setmap(27, 17, 11);
        vars.x = 12 * 16;
        vars.y = 9 * 16;
        vars.hp = 100;
        vars.mob[0].m_type = 4;
        vars.mob[0].m_x = 18 * 16;
        vars.mob[0].m_y = 10 * 16;
        vars.mob[0].m_hp = 50;
        System.out.println("chest: " + vars.createchest(6, 11) + ", bound to chest " + maps.mapinfo[6][11]);
        testmodule.createdrop(1, 100, 170);
        rows("map before:");
        testmodule.boom(5, 100, 14, 11);
        rows("map after:");
        System.out.println("player hp: " + vars.hp + ", mob hp: " + vars.mob[0].m_hp);
        i_sub_ = 0;
        while( 255 >= i_sub_ )
        {
            if( vars.drop[i_sub_].item_d != 0 )
            {
                System.out.println("drop " + i_sub_ + ": item " + vars.drop[i_sub_].item_d + " at " + vars.drop[i_sub_].x_d + "," + vars.drop[i_sub_].y_d);
            }
            i_sub_ = i_sub_ + 1;
        }
    }
}
