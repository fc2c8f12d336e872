package app.database.dao;

import c10.o2_2;

import com.melrinix.database.entity.UserInfoEntity;

import java.util.List;

import l7.a1_2;
import l7.b3_2;
import l7.l0_2;
import l7.n_2;
import l7.s_2;

import n10.f_2;

import z80.l_2;
import z80.m_2;

/**
 * Each method takes a continuation as its last argument and returns Object rather than the
 * declared row type.
 */
@n_2
public interface UserInfoDao {
    @a1_2("SELECT * FROM userinfoentity")
    @m_2
    Object getAll(@l_2 f_2<? super List<UserInfoEntity>> continuation);

    /**
     * Clears every row with no condition; deleteByUserId removes a single user.
     */
    @a1_2("DELETE FROM userinfoentity")
    @m_2
    Object deleteAll(@l_2 f_2<? super o2_2> continuation);

    @b3_2
    @m_2
    Object insert(@l_2 UserInfoEntity entity, @l_2 f_2<? super o2_2> continuation);

    /**
     * Differs from insert only in its annotation, which carries onConflict = 1.
     */
    @l0_2(onConflict = 1)
    @m_2
    Object insertOrReplace(@l_2 UserInfoEntity entity, @l_2 f_2<? super o2_2> continuation);

    /**
     * The :userId placeholder is bound by name, so it must keep matching the parameter name.
     */
    @a1_2("SELECT * FROM userinfoentity WHERE user_id = :userId")
    @m_2
    Object findByUserId(@l_2 String userId, @l_2 f_2<? super UserInfoEntity> continuation);

    @s_2
    @m_2
    Object delete(@l_2 UserInfoEntity entity, @l_2 f_2<? super o2_2> continuation);

    @a1_2("DELETE FROM userinfoentity WHERE user_id = :userId")
    @m_2
    Object deleteByUserId(@l_2 String userId, @l_2 f_2<? super o2_2> continuation);
}
