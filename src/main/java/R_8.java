public class R_8
{
    public int typ_p=0;
    public int ani_p=0;
    public int x_p=0;
    public int y_p=0;

    /**
     * Overwrites all four fields from lr_ and returns this for chaining; lr_ must not be null.
     */
    public R_8 Copy(final R_8 lr_)
    {
        typ_p = lr_.typ_p;
        ani_p = lr_.ani_p;
        x_p = lr_.x_p;
        y_p = lr_.y_p;
        return(this);
    }
}
