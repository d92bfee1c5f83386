package com.garvefen.base.data

import com.garvefen.net.bean.BaseDataRes

/**
 * The signed-in user as the user-info endpoint returns it. Gson fills the fields by these names.
 */
class UserInfo(
    val id: String,
    val mobi_id: Int,
    val profile: Profile,
    val physiologicalData: PhysiologicalData
) : BaseDataRes() {
    class Profile(val avatar: String)

    /**
     * gender is true for male.
     */
    class PhysiologicalData(
        val weight: Int,
        val height: Int,
        val age: String,
        val birthday: String,
        val gender: Boolean
    )
}
