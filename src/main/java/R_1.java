public class R_1
{
    public int item_d=0;
    public int x_d=0;
    public int y_d=0;
    public int vel_d=0;

    /**
     * Overwrites every field from other and returns this so calls can be chained; other must not be
     * null.
     */
    public R_1 Copy(final R_1 other)
    {
        item_d = other.item_d;
        x_d = other.x_d;
        y_d = other.y_d;
        vel_d = other.vel_d;
        return(this);
    }
}
