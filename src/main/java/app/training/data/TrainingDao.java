package app.training.data;

import com.jalmezo.sport.data.api.response.TrainingBean;

import j.e_2;
import j.h.c_2;

import java.util.List;

/**
 * getAll's order depends on indexInSortResponse, so insertAll must store it for every bean.
 */
public interface TrainingDao {
    /**
     * 插入数据
     */
    Object insertAll(List<TrainingBean> entities, c_2<? super e_2> continuation);

    /**
     * 按 indexInSortResponse 升序获取全部数据
     */
    Object getAll(c_2<? super List<TrainingBean>> continuation);

    /**
     * 全部删除
     */
    Object deleteAll(c_2<? super e_2> continuation);
}
