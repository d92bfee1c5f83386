package com.garvefen.mobi.device.data

import android.os.SystemClock
import com.garvefen.mobi.device.RowingMachineConstant
import kotlin.math.PI

/**
 * Stroke analysis of a rowing machine from its flywheel pulses.
 *
 * [append] takes the time in ms between two magnet pulses of the flywheel. Each pulse turns the flywheel by
 * 2π / impulsesPerRevolution, so the interval gives its angular velocity ω. While ω rises the rower pulls (drive),
 * while it falls the flywheel coasts against its drag (recovery). The drag factor k of that coasting
 * (dω/dt = -k/I · ω²) is measured on every recovery; during the drive the handle torque is I·dω/dt + k·ω², the
 * handle force that torque over the sprocket radius. When a drive ends (state 3) the stroke's figures are set:
 * drive and recovery time, pull length, work, peak and mean force, power (k·ω̄³ over the stroke), the boat speed
 * that power gives (P = 2.80·v³), stroke distance, strokes per minute and calories (4 × 0.8604 kcal/h per watt).
 *
 * Older boxes report one frame per stroke instead: [appendOldMagnet] the flywheel pulses of the stroke,
 * [appendOldWater] the stroke time in ms with those pulses. They give speed, spm and calories only.
 */
class RowingAnalysis {

    /** Flywheel model of one resistance kind. */
    private class Flywheel(val inertia: Double, val dragFactor: Double, val impulsesPerRevolution: Int)

    /** Boat class of the speed conversion; 0 is a single scull. Kept for "wind" machines, reset for others. */
    var boat: Int = 0

    var state = RowingMachineConstant.BACK_OAR
        private set
    var speed = 0.0
        private set
    var spm = 0.0
        private set
    var caloriePerSecond = 0.0
        private set
    var graphValue = 0.0
        private set
    var backTime = 0.0
        private set
    var pullTime = 0.0
        private set
    var power = 0.0
        private set
    var strokeEnergy = 0.0
        private set
    var strokeDistance = 0.0
        private set
    var pullLength = 0.0
        private set
    var maxF = 0.0
        private set
    var avgF = 0.0
        private set

    private var flywheel = MAGNET
    private var dragFactor = flywheel.dragFactor
    private val angle get() = 2 * PI / flywheel.impulsesPerRevolution

    /** One flywheel pulse: its duration s, the smoothed angular velocity after it, the handle force during it. */
    private class Pulse(val dt: Double, val omega: Double, val force: Double)

    // pulses since the last turning point of the flywheel speed, and where the running valley / peak is
    private var phase = ArrayList<Pulse>()
    private var extremeIndex = -1
    private var driving = false
    private var smoothedOmega = 0.0

    // the recovery that preceded the running drive
    private var recoveryTime = 0.0
    private var recoveryAngle = 0.0

    // older boxes: time of the previous stroke frame
    private var lastOldFrame = 0L

    /**
     * Sets the flywheel model from the rowing machine subtype (the same grouping as getRowingSubType): 0, 2, 6 water,
     * 1, 5 magnet, 3, 4 wind; others keep a magnet flywheel. Starts a new analysis.
     */
    fun changeType(type: Int) {
        flywheel = when (type) {
            0, 2, 6 -> WATER
            3, 4 -> WIND
            else -> MAGNET
        }
        dragFactor = flywheel.dragFactor
        reset()
    }

    fun changeType(type: Byte) = changeType(type.toInt())

    /**
     * One flywheel pulse, [rowingTimes] ms after the previous one. 0, or a gap over [STOP_INTERVAL_MS], means the
     * flywheel stands: everything drops to rest.
     *
     * The pulse times come in whole ms, so the angular velocity is smoothed, and a drive starts only once it has
     * risen [TURN] above the lowest value of the recovery (ends once it has fallen [TURN] below the drive's peak);
     * the pulses up to that valley (peak) belong to the phase before.
     */
    fun append(rowingTimes: Int) {
        if (rowingTimes <= 0 || rowingTimes > STOP_INTERVAL_MS) {
            reset()
            return
        }
        val dt = rowingTimes / 1000.0
        val raw = angle / dt
        val previous = smoothedOmega
        smoothedOmega = if (previous == 0.0) raw else previous + SMOOTHING * (raw - previous)
        val omega = smoothedOmega
        val torque = (if (previous == 0.0) 0.0 else flywheel.inertia * (omega - previous) / dt) + dragFactor * omega * omega
        phase.add(Pulse(dt, omega, torque / SPROCKET_RADIUS))
        val last = phase.size - 1
        if (!driving) {
            if (extremeIndex < 0 || omega < phase[extremeIndex].omega) extremeIndex = last
            if (omega > phase[extremeIndex].omega * (1 + TURN)) {
                // the recovery ended at the valley, the drive runs since
                endRecovery(phase.subList(0, extremeIndex + 1))
                phase = ArrayList(phase.subList(extremeIndex + 1, phase.size))
                driving = true
                extremeIndex = phase.indices.maxByOrNull { phase[it].omega } ?: 0
                state = RowingMachineConstant.START_PULL_OAR
                graphValue = phase.last().force
            } else {
                state = RowingMachineConstant.BACK_OAR
                graphValue = 0.0
            }
        } else {
            if (omega > phase[extremeIndex].omega) extremeIndex = last
            if (omega < phase[extremeIndex].omega * (1 - TURN)) {
                // the drive ended at the peak: the stroke is complete
                endStroke(phase.subList(0, extremeIndex + 1))
                phase = ArrayList(phase.subList(extremeIndex + 1, phase.size))
                driving = false
                extremeIndex = phase.indices.minByOrNull { phase[it].omega } ?: 0
                state = RowingMachineConstant.END_PULL_OAR
                graphValue = 0.0
            } else {
                state = RowingMachineConstant.PULLING_OAR
                graphValue = phase.last().force
            }
        }
    }

    /** One frame of an older magnet box: the flywheel pulses of one stroke, timed by the frames' arrival. */
    fun appendOldMagnet(tickCount: Int) {
        val now = SystemClock.elapsedRealtime()
        val strokeMs = now - lastOldFrame
        lastOldFrame = now
        if (strokeMs > STOP_INTERVAL_MS * 5L) {
            // first frame after a pause: nothing to time it against
            restFigures()
            return
        }
        oldStroke(strokeMs / 1000.0, tickCount)
    }

    /** One frame of an older wind or water box: the stroke time in ms and the flywheel pulses of that stroke. */
    fun appendOldWater(rpm: Int, tickCount: Int) {
        lastOldFrame = SystemClock.elapsedRealtime()
        if (rpm <= 0) {
            restFigures()
            return
        }
        oldStroke(rpm / 1000.0, tickCount)
    }

    private fun oldStroke(strokeSeconds: Double, tickCount: Int) {
        if (strokeSeconds <= 0 || tickCount <= 0) {
            restFigures()
            return
        }
        val omega = tickCount * angle / strokeSeconds
        power = dragFactor * omega * omega * omega
        speed = Math.cbrt(power / boatConstant())
        spm = 60 / strokeSeconds
        caloriePerSecond = calories(power)
        strokeDistance = speed * strokeSeconds
    }

    /** Recovery figures, and the drag factor measured over it, smoothed against the earlier ones. */
    private fun endRecovery(recovery: List<Pulse>) {
        recoveryTime = recovery.sumOf { it.dt }
        recoveryAngle = recovery.size * angle
        val first = recovery.first().omega
        val last = recovery.last().omega
        if (recovery.size < 2 || recoveryTime <= 0 || last >= first) return
        val measured = flywheel.inertia * (1 / last - 1 / first) / recoveryTime
        if (measured > 0) dragFactor = dragFactor * 0.7 + measured * 0.3
    }

    private fun endStroke(drive: List<Pulse>) {
        val driveTime = drive.sumOf { it.dt }
        val driveAngle = drive.size * angle
        pullTime = driveTime
        backTime = recoveryTime
        pullLength = driveAngle * SPROCKET_RADIUS * 100
        strokeEnergy = drive.sumOf { it.force * SPROCKET_RADIUS * angle }
        maxF = drive.maxOf { it.force }
        avgF = drive.sumOf { it.force } / drive.size
        val strokeTime = driveTime + recoveryTime
        val omega = (driveAngle + recoveryAngle) / strokeTime
        power = dragFactor * omega * omega * omega
        speed = Math.cbrt(power / boatConstant())
        spm = 60 / strokeTime
        caloriePerSecond = calories(power)
        strokeDistance = speed * strokeTime
    }

    /** P = c·v³; a single scull has c = 2.80, each further boat class adds a rower's worth of hull. */
    private fun boatConstant() = 2.80 * (1 + boat.coerceAtLeast(0))

    private fun calories(watts: Double) = watts * 4 * 0.8604 / 3600

    private fun restFigures() {
        state = RowingMachineConstant.BACK_OAR
        speed = 0.0
        spm = 0.0
        power = 0.0
        caloriePerSecond = 0.0
        graphValue = 0.0
    }

    private fun reset() {
        restFigures()
        phase = ArrayList()
        extremeIndex = -1
        driving = false
        smoothedOmega = 0.0
        recoveryTime = 0.0
        recoveryAngle = 0.0
    }

    private companion object {
        /** A longer gap between pulses means the flywheel stopped. */
        const val STOP_INTERVAL_MS = 2000

        /** Weight of a new pulse in the smoothed angular velocity. */
        const val SMOOTHING = 0.4

        /** Relative rise (fall) of the angular velocity that turns the recovery into a drive (and back). */
        const val TURN = 0.03

        /** Radius of the sprocket the handle chain turns, m. */
        const val SPROCKET_RADIUS = 0.03

        // inertia kg·m², starting drag factor N·m·s², pulses per flywheel turn
        val WATER = Flywheel(0.12, 2.0e-4, 4)
        val MAGNET = Flywheel(0.08, 1.0e-4, 2)
        val WIND = Flywheel(0.1001, 1.25e-4, 3)
    }
}
