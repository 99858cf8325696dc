/**
 * One vars.mob entry: type, position and hit points, all zero initially.
 */
public class R_2
{
    public int m_type=0;
    public int m_x=0;
    public int m_y=0;
    public int m_hp=0;
}
