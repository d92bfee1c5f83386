/*
 * Builds the end-of-session summary from the sample lists held by MotionData. A settlement call
 * (generateSettlementStatistics, or justSettlementHeartRate for heart rate only) first clears the
 * shared statisticsList. Then, for each non-empty list that applies to the current device type, it
 * computes an average, the raw maximum and a 50-point curve from abbreviatedData, and appends one
 * SettleAccountsData entry. The curves are also kept in static fields that getters expose, so
 * every user of INSTANCE shares the same state. Callers run a settlement first, then read the list
 * or curves, and drop the results with clearCsvData and clearStatistics.
 */
package com.garvefen.mobi.motionData;

import com.garvefen.mobi.sportstatemachine.SportStateMachineToolKt;
import com.garvefen.mobi.sportstatemachine.data.SettleAccountsData;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * 在结算时对各数据列表进行数据处理
 * 包括
 * 生成统计数据列表
 * 生成平滑后的CSV数据
 * */
public final class CalculateCurveData {
    /**
     * Fixed length of every curve that abbreviatedData returns, whether the input is shorter or
     * longer than this.
     */
    private static final int maxCount = 50;
    public static final CalculateCurveData INSTANCE = new CalculateCurveData();
    /**
     * Static, so the result of the last settlement call is visible to every user of INSTANCE until
     * the next settlement or clearStatistics.
     */
    private static List<SettleAccountsData> statisticsList= new ArrayList<>();
    /**
     * Curve fields start empty and are replaced only when a settlement call finds the matching
     * sample list non-empty. Otherwise they keep whatever an earlier call or setter left, so
     * clearCsvData is needed between sessions.
     */
    private static List<Double> speedCsv = new ArrayList<>();
    /**
     * Shared by three device branches: it holds the frequency, rpm or spm curve, depending on
     * which branch filled it last.
     */
    private static List<Double> frequencyCsv = new ArrayList<>();
    private static List<Double> resistanceCsv = new ArrayList<>();
    private static List<Double> heartrateCsv = new ArrayList<>();
    private static List<Double> inclineCsv = new ArrayList<>();

    private CalculateCurveData(){}

    /**
     * 获取统计数据列表
     * @return 各项统计数据
     */
    public final List<SettleAccountsData> getStatisticsList(){
        // Returns the live static list, not a copy; a later settlement call clears and refills
        // this same object.
        return statisticsList;
    }

    /**
     * 生成平均数据
     *
     * 通过均分的方式，将原始数据进行缩减比例采样
     *
     * @param data 原始数据
     * @return  平均数据
     */
    private List<Double> abbreviatedData(List<Double> data){
        // Pre-filled with 50 zeros so that, in the downsampling path, each slot can serve as a
        // running sum addressed by index through set().
        List<Double> gutedList = new ArrayList<Double>(maxCount);
        for (int i=0; i<maxCount; i++){
            gutedList.add(0.0);
        }
        // Short input is not interpolated: the samples are kept as they are and the tail is padded
        // with the last sample. For example, [1, 2, 3] becomes 1, 2, 3 followed by 47 threes, and
        // an empty list yields 50 zeros.
        if (data.size() < maxCount){
            gutedList.clear();
            gutedList.addAll(data);
            int n = maxCount - data.size();
            List<Double> nsl=new ArrayList<Double>(n);
            // 不足时用最后一个值补齐
            for (int i=0; i<n; i++){
                nsl.add(!data.isEmpty() ? data.get(data.size() - 1) : 0.0);
            }
            gutedList.addAll(nsl);
            return gutedList;
        }

        // j is the current bucket (0 to 49) and count is the number of samples summed into it so
        // far.
        int j = 0;
        double count = 0.0;

        int i = 0;
        for (double item:data){

            // Bucket j ends before index size*(j+1)/50 (integer division), so bucket sizes differ
            // by at most one sample. For 100 samples the boundaries are 2, 4, ..., 100: at i = 2,
            // bucket 0 holds samples 0 and 1, is divided by 2 to become their mean, and j moves to
            // 1.
            if ( i >= data.size() * (j + 1) / maxCount){
                gutedList.set(j,gutedList.get(j) / count);
                j++;
                count = 0f;
            }
            gutedList.set(j,gutedList.get(j) + item);
            count += 1.0f;
            // The last bucket never reaches a boundary inside the loop, because size*50/50 equals
            // size, so its mean is taken here after the final sample. With exactly 50 samples each
            // bucket holds one sample and the curve equals the input.
            if (i == data.size() - 1){
                gutedList.set(j,gutedList.get(j) / count);
            }
            i++;
        }
        // Only the downsampling path passes its values through get2Digits; the padded short-input
        // path returns the samples unchanged.
        int index = 0;
        for (double items:gutedList){
            gutedList.set(index,SportStateMachineToolKt.get2Digits(items));
            index++;
        }
        return gutedList;
    }

    /**
     * 生成平均数据 (适用Int)
     *
     * 通过均分的方式，将原始数据进行缩减比例采样
     *
     * @param dataInt 原始数据
     * @return  平均数据
     */
    private List<Double> abbreviatedDataInt(List<Integer> dataInt){
        // Widens each integer sample to double so that integer lists share the same bucketing as
        // double lists.
        List<Double> data = new ArrayList<Double>();
        for (int item:dataInt){
            data.add((double) item);
        }
        return abbreviatedData(data);
    }

    /**
     * 生成结算统计数据
     *  true：有统计数据
     *  false：无统计数据
     * */
    public final boolean generateSettlementStatistics(){
        // Cleared first so entries from an earlier settlement never mix with this one; the curve
        // fields are not cleared here.
        statisticsList.clear();
        // The device type selects which lists are summarised. Any value other than 0 to 3 skips
        // every device branch, leaving at most the heart-rate entry.
        int deviceType = MotionStateMachine.INSTANCE.getDeviceType();
        // DeviceType.TREADMILL
        if (deviceType == 3){
            // Each entry is built only from a non-empty list and carries a label, an average, the
            // raw maximum and a 50-point curve. The order of these blocks is the order of entries
            // in statisticsList.
            if (!MotionData.INSTANCE.getSpeedList$sportstatemachine_release().isEmpty()){
                speedCsv = abbreviatedData(MotionData.INSTANCE.getSpeedList$sportstatemachine_release());
                SettleAccountsData  settleAccountsData = new SettleAccountsData("速度",SportStateMachineToolKt.get2Digits(MotionData.INSTANCE.speedAverage()),CollectionsKt.maxOrNull(MotionData.INSTANCE.getSpeedList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getSpeedList$sportstatemachine_release()) : 0.0,speedCsv);
                statisticsList.add(settleAccountsData);
            }

            if (!MotionData.INSTANCE.getFrequencyList$sportstatemachine_release().isEmpty()){
                frequencyCsv = abbreviatedData(MotionData.INSTANCE.getFrequencyList$sportstatemachine_release());
                // Unlike the frequency averages in the bike and rowing branches, this average
                // keeps zero samples.
                SettleAccountsData  settleAccountsData = new SettleAccountsData("步频",(SportStateMachineToolKt.get2Digits(MotionData.INSTANCE.getFrequencyList$sportstatemachine_release().isEmpty() ? 0.0 : CollectionsKt.averageOfDouble(MotionData.INSTANCE.getFrequencyList$sportstatemachine_release()) )),CollectionsKt.maxOrNull(MotionData.INSTANCE.getFrequencyList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getFrequencyList$sportstatemachine_release()) : 0.0,frequencyCsv);
                statisticsList.add(settleAccountsData);
            }

            if (!MotionData.INSTANCE.getInclineList$sportstatemachine_release().isEmpty()){
                inclineCsv = abbreviatedDataInt(MotionData.INSTANCE.getInclineList$sportstatemachine_release());
                SettleAccountsData  settleAccountsData = new SettleAccountsData("坡度",SportStateMachineToolKt.get2Digits(CollectionsKt.averageOfInt(MotionData.INSTANCE.getInclineList$sportstatemachine_release())),CollectionsKt.maxOrNull(MotionData.INSTANCE.getInclineList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getInclineList$sportstatemachine_release()) : 0,inclineCsv);
                statisticsList.add(settleAccountsData);
            }

            // The stride average ignores non-positive samples through filterZeroAverage, and its
            // curve goes only into the entry; no curve field keeps it.
            if (!MotionData.INSTANCE.getStepDistanceList$sportstatemachine_release().isEmpty()){
                SettleAccountsData  settleAccountsData = new SettleAccountsData("步幅",filterZeroAverage(MotionData.INSTANCE.getStepDistanceList$sportstatemachine_release()),CollectionsKt.maxOrNull(MotionData.INSTANCE.getStepDistanceList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getStepDistanceList$sportstatemachine_release()) : 0.0,abbreviatedData(MotionData.INSTANCE.getStepDistanceList$sportstatemachine_release()));
                statisticsList.add(settleAccountsData);
            }

        // DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE
        }else if (deviceType == 1 || deviceType == 2){
            if (!MotionData.INSTANCE.getSpeedList$sportstatemachine_release().isEmpty()){
                speedCsv = abbreviatedData(MotionData.INSTANCE.getSpeedList$sportstatemachine_release());
                SettleAccountsData  settleAccountsData = new SettleAccountsData("速度",SportStateMachineToolKt.get2Digits(MotionData.INSTANCE.speedAverage()),CollectionsKt.maxOrNull(MotionData.INSTANCE.getSpeedList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getSpeedList$sportstatemachine_release()) : 0.0,speedCsv);
                statisticsList.add(settleAccountsData);
            }

            if (!MotionData.INSTANCE.getRpmList$sportstatemachine_release().isEmpty()){
                frequencyCsv = abbreviatedData(MotionData.INSTANCE.getRpmList$sportstatemachine_release());
                // Zero readings are dropped before averaging, so rpm [0, 60, 80, 0] averages to 70
                // rather than 35. The maximum and the curve still use every sample.
                SettleAccountsData  settleAccountsData = new SettleAccountsData("踏频",SportStateMachineToolKt.get2Digits(CollectionsKt.averageOfDouble(MotionData.INSTANCE.getRpmList$sportstatemachine_release().stream().filter(z ->
                        z > 0.0).collect(Collectors.toList()))   ),CollectionsKt.maxOrNull(MotionData.INSTANCE.getRpmList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getRpmList$sportstatemachine_release()) : 0.0,frequencyCsv);
                statisticsList.add(settleAccountsData);
            }

            if (!MotionData.INSTANCE.getResistanceList$sportstatemachine_release().isEmpty()){
                resistanceCsv = abbreviatedDataInt(MotionData.INSTANCE.getResistanceList$sportstatemachine_release());
                SettleAccountsData  settleAccountsData = new SettleAccountsData("阻力",SportStateMachineToolKt.get2Digits(CollectionsKt.averageOfInt(MotionData.INSTANCE.getResistanceList$sportstatemachine_release().stream().filter(z ->
                        z > 0).collect(Collectors.toList()))),CollectionsKt.maxOrNull(MotionData.INSTANCE.getResistanceList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getResistanceList$sportstatemachine_release()) : 0,resistanceCsv);
                statisticsList.add(settleAccountsData);
            }

            if (!MotionData.INSTANCE.getInclineList$sportstatemachine_release().isEmpty()){
                inclineCsv = abbreviatedDataInt(MotionData.INSTANCE.getInclineList$sportstatemachine_release());
                SettleAccountsData  settleAccountsData = new SettleAccountsData("坡度",SportStateMachineToolKt.get2Digits(CollectionsKt.averageOfInt(MotionData.INSTANCE.getInclineList$sportstatemachine_release().stream().filter(z ->
                     z > 0).collect(Collectors.toList()))),CollectionsKt.maxOrNull(MotionData.INSTANCE.getInclineList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getInclineList$sportstatemachine_release()) : 0,inclineCsv);
                statisticsList.add(settleAccountsData);
            }

        // DeviceType.ROWING_MACHINE
        }else if (deviceType == 0){
            if (!MotionData.INSTANCE.getSpeedList$sportstatemachine_release().isEmpty()){
                speedCsv = abbreviatedData(MotionData.INSTANCE.getSpeedList$sportstatemachine_release());
                SettleAccountsData  settleAccountsData = new SettleAccountsData("速度",SportStateMachineToolKt.get2Digits(MotionData.INSTANCE.speedAverage()),CollectionsKt.maxOrNull(MotionData.INSTANCE.getSpeedList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getSpeedList$sportstatemachine_release()) : 0.0,speedCsv);
                statisticsList.add(settleAccountsData);
            }

            if (!MotionData.INSTANCE.getSpmList$sportstatemachine_release().isEmpty()){
                frequencyCsv = abbreviatedData(MotionData.INSTANCE.getSpmList$sportstatemachine_release());
                SettleAccountsData  settleAccountsData = new SettleAccountsData("桨频",SportStateMachineToolKt.get2Digits(CollectionsKt.averageOfDouble(MotionData.INSTANCE.getSpmList$sportstatemachine_release().stream().filter(z ->
                        z > 0.0).collect(Collectors.toList()))),CollectionsKt.maxOrNull(MotionData.INSTANCE.getSpmList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getSpmList$sportstatemachine_release()) : 0.0,frequencyCsv);
                statisticsList.add(settleAccountsData);
            }

            if (!MotionData.INSTANCE.getResistanceList$sportstatemachine_release().isEmpty()){
                resistanceCsv = abbreviatedDataInt(MotionData.INSTANCE.getResistanceList$sportstatemachine_release());
                SettleAccountsData  settleAccountsData = new SettleAccountsData("阻力",SportStateMachineToolKt.get2Digits(CollectionsKt.averageOfInt(MotionData.INSTANCE.getResistanceList$sportstatemachine_release().stream().filter(z ->
                        z > 0).collect(Collectors.toList()))),CollectionsKt.maxOrNull(MotionData.INSTANCE.getResistanceList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getResistanceList$sportstatemachine_release()) : 0,resistanceCsv);
                statisticsList.add(settleAccountsData);
            }
        }

        // Heart rate is summarised after the device branches for every device type, so when
        // present it is the last entry. Its average keeps zero readings.
        if (!MotionData.INSTANCE.getHeartRateList$sportstatemachine_release().isEmpty()){
            double count = !MotionData.INSTANCE.getHeartRateList$sportstatemachine_release().isEmpty() ? SportStateMachineToolKt.get2Digits((
                    MotionData.INSTANCE.getHeartRateList$sportstatemachine_release().isEmpty()) ? 0.0 : CollectionsKt.averageOfInt(MotionData.INSTANCE.getHeartRateList$sportstatemachine_release())) : 0.0;
            heartrateCsv = abbreviatedDataInt(MotionData.INSTANCE.getHeartRateList$sportstatemachine_release());
            SettleAccountsData  settleAccountsData = new SettleAccountsData("心率",count,CollectionsKt.maxOrNull(MotionData.INSTANCE.getHeartRateList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getHeartRateList$sportstatemachine_release()) : 0,heartrateCsv);
            statisticsList.add(settleAccountsData);
        }

        for (SettleAccountsData item:statisticsList){
            Timber.d("统计下来的数据" + item + " ");
        }

        // True when at least one list had samples; false means there is nothing to show for this
        // session.
        return !statisticsList.isEmpty();
    }

    /***
     * 仅结算心率统计
     * * true：有统计数据
     * * false：无统计数据
     * */
    public final boolean justSettlementHeartRate(){
        // Replaces any previous entries with at most the single heart-rate entry, leaving the
        // other curve fields untouched.
        statisticsList.clear();
        if (!MotionData.INSTANCE.getHeartRateList$sportstatemachine_release().isEmpty()){
            double count = !MotionData.INSTANCE.getHeartRateList$sportstatemachine_release().isEmpty() ? SportStateMachineToolKt.get2Digits((
                    (MotionData.INSTANCE.getHeartRateList$sportstatemachine_release().isEmpty())) ? 0.0 : CollectionsKt.averageOfInt(MotionData.INSTANCE.getHeartRateList$sportstatemachine_release())) : 0.0;
            heartrateCsv = abbreviatedDataInt(MotionData.INSTANCE.getHeartRateList$sportstatemachine_release());
            SettleAccountsData  settleAccountsData = new SettleAccountsData("心率",count,CollectionsKt.maxOrNull(MotionData.INSTANCE.getHeartRateList$sportstatemachine_release()) != null ? CollectionsKt.maxOrNull(MotionData.INSTANCE.getHeartRateList$sportstatemachine_release()) : 0,heartrateCsv);
            statisticsList.add(settleAccountsData);
        }

        // Logs heartrateCsv even when the list was empty, in which case it shows the curve left by
        // an earlier call.
        Timber.d("统计下来的心率数据" + heartrateCsv + ' ');

        return !statisticsList.isEmpty();
    }

    /**
     * 平均值计算时要把0值过滤掉
     * @param list 输入的集合
     * @return 均值
     * */
    private double filterZeroAverage(CopyOnWriteArrayList<Double> list){
        List<Double> newList = new ArrayList<Double>();
        if (!list.isEmpty()){
            for (double item:list){
                // Only strictly positive samples count, so [0, 1.2, 0, 1.0] averages to 1.1. An
                // empty list, or one with no positive value, returns 0.0.
                if (item > 0){
                    newList.add(item);
                }
            }
            return (newList.isEmpty() ? 0.0 : SportStateMachineToolKt.get2Digits(CollectionsKt.averageOfDouble(newList)));
        }else {
            return 0.0;
        }
    }

    /**
     * 清除各个CSV
     */
    public final void  clearCsvData(){
        // Empties the existing list objects in place, so anyone still holding a reference obtained
        // from a getter sees them empty too.
        speedCsv.clear();
        frequencyCsv.clear();
        resistanceCsv.clear();
        heartrateCsv.clear();
        inclineCsv.clear();
    }

    /**
     * 清除统计数据
     */
    public final void clearStatistics(){
        // Only the statistics list is emptied; the curve fields keep their values until
        // clearCsvData runs.
        statisticsList.clear();
    }

    public final List<Double> getSpeedCsv() {
        return speedCsv;
    }

    public final void setSpeedCsv(List<Double> list) {
        // Replaces the reference, so the caller's list becomes the stored curve and a later
        // clearCsvData call empties it.
        speedCsv=list;
    }

    public final List<Double> getFrequencyCsv() {
        return frequencyCsv;
    }

    public final void setFrequencyCsv(List<Double> list) {
        frequencyCsv=list;
    }

    public final List<Double> getResistanceCsv() {
        return resistanceCsv;
    }

    public final void setResistanceCsv(List<Double> list) {
        resistanceCsv=list;
    }

    public final List<Double> getHeartrateCsv() {
        return heartrateCsv;
    }

    public final void setHeartrateCsv(List<Double> list){
        heartrateCsv=list;
    }

    public final List<Double> getInclineCsv() {
        return inclineCsv;
    }

    public final void setInclineCsv(List<Double> list) {
       inclineCsv=list;
    }
}
