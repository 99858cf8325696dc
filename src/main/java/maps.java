/**
 * The world's tile map in tile coordinates, w by h tiles: a tile id and an info value (the chest
 * index bound to it) per tile. Outside the map getmap reads 0 (air) and the writes do nothing.
 */
public class maps
{

    public static final int w = 256;

    public static final int h = 256;

    /**
     * Indexed [x][y], so map[x] is one column.
     */
    public static int[][] map = new int[w][h];

    public static int[][] mapinfo = new int[w][h];

    static boolean inside(final int x, final int y)
    {
        return((x >= 0) & (x < w) & (y >= 0) & (y < h));
    }

    public static int getmap(final int x, final int y) throws Exception
    {
        if( inside(x, y) )
        {
            return(map[x][y]);
        }
        return(0);
    }

    /**
     * The tile comes first, then x and y; swapped arguments still compile.
     */
    public static void setmap(final int tile, final int x, final int y) throws Exception
    {
        if( inside(x, y) )
        {
            map[x][y] = tile;
        }
    }

    /**
     * Same argument order as setmap.
     */
    public static void setmapinfo(final int info, final int x, final int y) throws Exception
    {
        if( inside(x, y) )
        {
            mapinfo[x][y] = info;
        }
    }
}
