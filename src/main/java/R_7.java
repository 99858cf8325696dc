public class R_7
{
    public int t_tool=0;
    public int t_dur=0;
    public int t_lvl=0;
    public int t_speed=0;
    public int t_damg=0;

    /**
     * Copies all five fields from other into this record and returns this; other must not be null.
     */
    public R_7 Copy(final R_7 other)
    {
        t_tool = other.t_tool;
        t_dur = other.t_dur;
        t_lvl = other.t_lvl;
        t_speed = other.t_speed;
        t_damg = other.t_damg;
        return(this);
    }
}
