public class R_1
{
    public int item_d=0;
    public int x_d=0;
    public int y_d=0;
    public int vel_d=0;

    /**
     * Overwrites every field from lr_ and returns this so calls can be chained; lr_ must not be
     * null.
     */
    public R_1 Copy(final R_1 lr_)
    {
        item_d = lr_.item_d;
        x_d = lr_.x_d;
        y_d = lr_.y_d;
        vel_d = lr_.vel_d;
        return(this);
    }
}
