/*
 * Suspending storage calls for TrainingBean lists: insert a batch, read them all back sorted, or
 * clear them.
 */
package app.training.data

import com.jalmezo.sport.data.api.response.TrainingBean

interface TrainingDao {
    /**
     * 插入数据
     */
    suspend fun insertAll(entities: List<TrainingBean>)

    /**
     * 按 indexInSortResponse 升序获取全部数据
     */
    suspend fun getAll(): List<TrainingBean>

    /**
     * 全部删除
     */
    suspend fun deleteAll()
}
