/**
 * The world's tile map in tile coordinates, w by h tiles: a tile id and an info value (the chest
 * index bound to it) per tile. Outside the map getmap reads 0 (air) and the writes do nothing.
 */
public class maps
{

    public static final int w = 256;

    public static final int h = 256;

    public static int[][] map = new int[w][h];

    public static int[][] mapinfo = new int[w][h];

    static boolean inside(final int x_sub_, final int y_sub_)
    {
        return((x_sub_ >= 0) & (x_sub_ < w) & (y_sub_ >= 0) & (y_sub_ < h));
    }

    public static int getmap(final int x_sub_, final int y_sub_) throws Exception
    {
        if( inside(x_sub_, y_sub_) )
        {
            return(map[x_sub_][y_sub_]);
        }
        return(0);
    }

    public static void setmap(final int tile, final int x_sub_, final int y_sub_) throws Exception
    {
        if( inside(x_sub_, y_sub_) )
        {
            map[x_sub_][y_sub_] = tile;
        }
    }

    public static void setmapinfo(final int info, final int x_sub_, final int y_sub_) throws Exception
    {
        if( inside(x_sub_, y_sub_) )
        {
            mapinfo[x_sub_][y_sub_] = info;
        }
    }
}
