/*
 * Receives Mars game callbacks for a SportGamePlayActivity and passes them on. Progress, finish,
 * obstacle, distance and level values are posted to the activity's view model. A selected event
 * gets its label, description, count and detail set from its type and index, and is then shown in
 * a GameEventDialog. That dialog's callback opens the countdown dialog fragment and activates the
 * event on the game view. The count set here is the target that updateRowingData compares strokes
 * against. The reset callback builds a media source for the sport_game_meteo sound and hands it to
 * the player.
 */
package com.jalmezo.sport.ui.game

import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.main.customview.mars.AttackEventView
import app.mars.rover.MarsEventHitTest
import app.mars.rover.MarsEventListener
import app.mars.rover.MarsSprite
import com.jalmezo.sport.ui.widget.dialog.GameEventDialog
import com.jalmezo.sport.ui.widget.dialog.StartCourseClickListener

class SportMarsEventListener(private val activity: SportGamePlayActivity) : MarsEventListener {

    override fun onProgress(progress: Int) {
        activity.viewModel.marsProgress.postValue(progress)
    }

    override fun onFinished(finish: Boolean) {
        activity.viewModel.marsFinished.postValue(finish)
    }

    override fun onObstacleHit(marsItem: MarsSprite, isHit: Boolean) {
        // also returns marsItem itself, so the hit flag is written onto the caller's sprite and
        // that same object is posted.
        val data = marsItem.also { marsItem.blocking = isHit }
        activity.viewModel.marsObstacle.postValue(data)
    }

    override fun onDistance(distance: Float) {
        // The distance is scaled by warnDuration and truncated; for example, 1.5 with a
        // warnDuration of 10 posts 15.
        activity.viewModel.marsDistance.postValue((distance * activity.warnDuration).toInt())
    }

    override fun onLevel(level: Int) {
        activity.viewModel.marsLevel.postValue(level.toDouble())
    }

    override fun onItemSelected(marsSilver: MarsEventHitTest) {
        // The event is stored on the activity first, so it is held there even if the dialog
        // callback never runs.
        activity.marsView = marsSilver
        // Active events get ore texts and a stroke target, while inactive ones get attack texts;
        // any other type keeps its existing label and description.
        if (marsSilver.isActive) {
            when (marsSilver.eventType) {
                EventType.GOLD -> {
                    marsSilver.setLabel(activity.getString(R.string.silver_ore))
                    marsSilver.setDescription(activity.getString(R.string.break_the_silver))
                }
                EventType.TREASURE -> {
                    marsSilver.setLabel(activity.getString(R.string.gold_ore))
                    marsSilver.setDescription(activity.getString(R.string.break_the_gold))
                }
                EventType.METEORITE_SHOWER -> {
                    marsSilver.setLabel(activity.getString(R.string.diamond_ore))
                    marsSilver.setDescription(activity.getString(R.string.break_the_diamond))
                }
                else -> {

                }
            }

            // The stroke target depends on the index: 1 needs 5 strokes, 2 needs 7, 3 needs 10 and
            // 4 needs 12. Any other index leaves count unchanged, but the detail is still
            // formatted with that count.
            when (marsSilver.index) {
                1 -> {
                    marsSilver.count = 5
                }
                2 -> {
                    marsSilver.count = 7
                }
                3 -> {
                    marsSilver.count = 10
                }
                4 -> {
                    marsSilver.count = 12
                }
            }
            marsSilver.setDetail(
                String.format(
                    activity.getString(R
                        .string.finish_strokes_time),
                    marsSilver.count
                )
            )
        } else {
            when (marsSilver.eventType) {
                EventType.METEORITE -> {
                    marsSilver.setLabel(activity
                        .getString(R.string.space_hunter))
                    marsSilver.setDescription(activity
                        .getString(R.string.be_attacked))
                    // Each index from 2 to 5 sets a distance value and a count equal to the
                    // seconds in its detail text; index 1 or any index above 5 leaves the
                    // distance, count and detail unchanged.
                    when (marsSilver.index) {
                        2 -> {
                            marsSilver.distance = 2.8
                            marsSilver.count = 6
                            marsSilver.setDetail("Keep speed above\n3:00/500m\nfor 6 seconds"
                            )
                        }
                        3 -> {
                            marsSilver.distance = 3.03
                            marsSilver.count = 6
                            marsSilver.setDetail("Keep speed above\n2:45/500m\nfor 6 seconds")
                        }
                        4 -> {
                            marsSilver.distance = 3.33
                            marsSilver.count = 9
                            marsSilver.setDetail("Keep speed above\n2:30/500m\nfor 9 seconds"
                            )
                        }
                        5 -> {
                            marsSilver.distance = 3.7
                            marsSilver.count = 12
                            marsSilver.setDetail("Keep speed above\n2:15/500m\nfor 12 seconds"
                            )
                        }
                    }
                }
                EventType.COMET -> {
                    marsSilver.setLabel(activity
                        .getString(R.string.space_ranger))
                    marsSilver.setDescription(activity
                        .getString(R.string.be_attacked))
                    // The count matches the seconds in the detail text; indices outside 2 to 5 set
                    // neither.
                    when (marsSilver.index) {
                        2 -> {
                            marsSilver.count = 5
                            marsSilver.setDetail("Stroke rapidly\nfor 5 seconds")
                        }
                        3 -> {
                            marsSilver.count = 10
                            marsSilver.setDetail("Stroke rapidly\nfor 10 seconds")
                        }
                        4 -> {
                            marsSilver.count = 15
                            marsSilver.setDetail("Stroke rapidly\nfor 15 seconds")
                        }
                        5 -> {
                            marsSilver.count = 20
                            marsSilver.setDetail("Stroke rapidly\nfor 20 seconds")
                        }
                    }
                }
                else -> {

                }
            }
        }

        GameEventDialog(activity, marsSilver) {
            // A finishing activity gets no countdown fragment.
            if (!activity.isFinishing) {
                activity.dialogFragment = StartCourseClickListener(
                    EventCountDownAction(
                        activity,
                        marsSilver
                    )
                ).apply {
                    // updateRowingData reads this marsEvent to choose which live value the
                    // countdown dialog shows.
                    this.marsEvent = marsSilver
                }
                val beginTransaction = activity.supportFragmentManager.beginTransaction()
                beginTransaction.add(
                    activity.dialogFragment!!,
                    "SportGameEventCountDownDialog"
                )
                // commitAllowingStateLoss avoids the IllegalStateException that a plain commit
                // throws after the activity state is saved, though the added fragment can then be
                // lost if the activity is restored.
                beginTransaction.commitAllowingStateLoss()
            }
            // This runs even when the fragment was skipped, so the event is still marked active
            // and starts in NORMAL_START status.
            activity.marsGameView?.setEventActive(true, marsSilver)
            activity.marsGameView?.handleEventStatus(
                AttackEventView.EventStatus.NORMAL_START, marsSilver
            )
        }.show()
    }

    override fun onReset() {
        // Does nothing when the activity has no player.
        activity.player?.run {
            b(
                activity.createMediaSource(
                    RawResourceDataSource.buildRawResourceUri(
                        R.raw.sport_game_meteo
                    )
                )
            )
        }
    }
}
