public class R_8
{
    public int typ_p=0;
    public int ani_p=0;
    public int x_p=0;
    public int y_p=0;

    /**
     * Overwrites all four fields from other and returns this for chaining; other must not be null.
     */
    public R_8 Copy(final R_8 other)
    {
        typ_p = other.typ_p;
        ani_p = other.ani_p;
        x_p = other.x_p;
        y_p = other.y_p;
        return(this);
    }
}
