/*
 * Binds dumbbell workout cards for a RecyclerView list, each built from a WorkoutListBean that
 * adds a button type to DumbbellWorkoutBean. onCreateViewHolder always inflates the same item
 * layout, which is why init can cast the binding to that layout's type. The bean's button type
 * chooses between an add icon, a minus icon and a hidden button. Each of the two optional
 * callbacks decides whether its button or card can be clicked.
 */
package com.jalmezo.sport.ui.workout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.sport.workout.WorkoutDumbbellAddClickListener
import app.sport.workout.WorkoutDumbbellSelectClickListener
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.jalmezo.sport.R
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.databinding.SportItemWorkoutListDumbbellBinding

class WorkoutListDumbbellAdapter(
    @JvmField var btnClickListener: ((WorkoutListBean) -> Unit)? = null,
    @JvmField var cardClickListener: ((WorkoutListBean) -> Unit)? = null
) :
    BaseListAdapter<WorkoutListDumbbellAdapter.WorkoutListBean, ViewBinding>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewBinding> {
        val binding = SportItemWorkoutListDumbbellBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder<ViewBinding>(binding)
    }

    override fun init(binding: ViewBinding, item: WorkoutListBean, position: Int) {
        binding as SportItemWorkoutListDumbbellBinding
        item as WorkoutListBean
        loadImageUrl(binding.itemWorkoutDumbbellBkIv, item.bkUrl)
        binding.itemWorkoutDumbbellTitleTv.text = item.title
        binding.itemWorkoutDumbbellInfoTv.text = item.info
        // btnType 1 shows the add icon and 2 shows the minus icon. Any other value, 0 included,
        // makes the button invisible, and it still takes up its layout space.
        when (item.getBtnType()) {
            WorkoutListBean.WorkoutListBtnType.ADD.getValue() -> {
                binding.itemWorkoutDumbbellBtn.visible()
                binding.itemWorkoutDumbbellIv.setImageResource(R.drawable.sport_ic_workout_add)
            }
            WorkoutListBean.WorkoutListBtnType.MINUS.getValue() -> {
                binding.itemWorkoutDumbbellBtn.visible()
                binding.itemWorkoutDumbbellIv.setImageResource(R.drawable.sport_ic_workout_minus)
            }
            else -> {
                binding.itemWorkoutDumbbellBtn.invisible()
            }
        }
        // With a callback set, clicks go to a listener built from this adapter and the item;
        // without one the view is disabled, so a listener left on a recycled holder from an
        // earlier item cannot fire.
        if (btnClickListener != null) {
            binding.itemWorkoutDumbbellBtn.isEnabled = true
            binding.itemWorkoutDumbbellBtn.setOnClickListener(
                WorkoutDumbbellAddClickListener(
                    this, item
                )
            )
        } else {
            binding.itemWorkoutDumbbellBtn.isEnabled = false
        }
        // The card follows the same rule as the button, but depends on cardClickListener instead.
        if (cardClickListener != null) {
            binding.itemWorkoutDumbbellCard.isEnabled = true
            binding.itemWorkoutDumbbellCard.setOnClickListener(
                WorkoutDumbbellSelectClickListener(
                    this, item
                )
            )
        } else {
            binding.itemWorkoutDumbbellCard.isEnabled = false
        }
    }

    /**
     * actionId is accepted here but is not passed to the parent; btnType is the raw int that init
     * matches against the WorkoutListBtnType values.
     */
    class WorkoutListBean(
        id: String,
        actionId: String,
        title: String,
        bkUrl: String?,
        info: String?,
        list: List<Int>?,
        rate: Double,
        btnType: Int
    ) : DumbbellWorkoutBean(id, title, bkUrl, info, list, rate) {
        /**
         * Starts as NONE and is then overwritten in init with the constructor argument; no other
         * code shown here changes it, so it stays fixed after construction.
         */
        private var btnType = WorkoutListBtnType.NONE.getValue()
        fun getBtnType() = this.btnType

        init {
            this.btnType = btnType
        }

        /**
         * The enum exists only to name the int codes stored in btnType; the adapter compares those
         * ints rather than enum constants.
         */
        enum class WorkoutListBtnType(private var value: Int) {
            ADD(1), MINUS(2), NONE(0);

            fun getValue() = this.value
        }
    }
}
