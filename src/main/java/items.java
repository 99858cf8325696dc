import java.util.Scanner;

/**
 * The block table: one R_4 record for each block id 0 to 255, loaded from blocks.txt; ids the
 * file does not list keep a blank record.
 */
public class items
{

    public static R_4[] block = new R_4[256];

    /**
     * Every id gets a record first, so ids missing from the file read zeros rather than null.
     */
    static
    {
        int i = 0;
        while( 255 >= i )
        {
            block[i] = new R_4();
            i = i + 1;
        }
        // blocks.txt must sit at the classpath root; if it is absent the Scanner gets null and
        // class loading fails.
        final Scanner in = new Scanner(items.class.getResourceAsStream("/blocks.txt"));
        while( in.hasNextLine() )
        {
            final String line = in.nextLine().trim();
            // Each other line must hold an id in 0 to 255 and then nine ints in R_4's field order.
            // Fewer ints or an id out of range fails loading. A repeated id keeps its last line.
            if( line.isEmpty() | line.startsWith("#") )
            {
                continue;
            }
            final Scanner row = new Scanner(line);
            final R_4 b = block[row.nextInt()];
            b.b_tex = row.nextInt();
            b.b_hp = row.nextInt();
            b.b_coll = row.nextInt();
            b.b_drop = row.nextInt();
            b.b_tool = row.nextInt();
            b.b_lvl = row.nextInt();
            b.b_back = row.nextInt();
            b.b_tr = row.nextInt();
            b.b_li = row.nextInt();
        }
        in.close();
    }

    /**
     * Returns field n of block id's record, in R_4's order: 0 b_tex, 1 b_hp, 2 b_coll, 3 b_drop,
     * 4 b_tool, 5 b_lvl, 6 b_back, 7 b_tr, 8 b_li.
     */
    public static int get_block(final int n, final int id) throws Exception
    {
        // An id outside 0 to 255 throws before n is checked.
        final R_4 b = block[id];
        switch( n )
        {
            case 0: return(b.b_tex);
            case 1: return(b.b_hp);
            case 2: return(b.b_coll);
            case 3: return(b.b_drop);
            case 4: return(b.b_tool);
            case 5: return(b.b_lvl);
            case 6: return(b.b_back);
            case 7: return(b.b_tr);
            case 8: return(b.b_li);
        }
        throw new Exception("get_block: no field " + n);
    }
}
