public class R_4
{
    public int b_tex=0;
    public int b_hp=0;
    public int b_coll=0;
    public int b_drop=0;
    public int b_tool=0;
    public int b_lvl=0;
    public int b_back=0;
    public int b_tr=0;
    public int b_li=0;

    /**
     * Copies all nine fields from other into this record and returns this; adding a field means
     * adding a line here, or copies silently drop it.
     */
    public R_4 Copy(final R_4 other)
    {
        b_tex = other.b_tex;
        b_hp = other.b_hp;
        b_coll = other.b_coll;
        b_drop = other.b_drop;
        b_tool = other.b_tool;
        b_lvl = other.b_lvl;
        b_back = other.b_back;
        b_tr = other.b_tr;
        b_li = other.b_li;
        return(this);
    }
}
