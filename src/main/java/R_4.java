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
     * Copies all nine fields from lr_ into this record and returns this; adding a field means
     * adding a line here, or copies silently drop it.
     */
    public R_4 Copy(final R_4 lr_)
    {
        b_tex = lr_.b_tex;
        b_hp = lr_.b_hp;
        b_coll = lr_.b_coll;
        b_drop = lr_.b_drop;
        b_tool = lr_.b_tool;
        b_lvl = lr_.b_lvl;
        b_back = lr_.b_back;
        b_tr = lr_.b_tr;
        b_li = lr_.b_li;
        return(this);
    }
}
