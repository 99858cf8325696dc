public class R_7
{
    public int t_tool=0;
    public int t_dur=0;
    public int t_lvl=0;
    public int t_speed=0;
    public int t_damg=0;

    /**
     * Copies all five fields from lr_ into this record and returns this; lr_ must not be null.
     */
    public R_7 Copy(final R_7 lr_)
    {
        t_tool = lr_.t_tool;
        t_dur = lr_.t_dur;
        t_lvl = lr_.t_lvl;
        t_speed = lr_.t_speed;
        t_damg = lr_.t_damg;
        return(this);
    }
}
