/*
 * Keeps running counts for workflows, their nodes, resources, functions and several other object
 * kinds, one StatisticIterm per kind and outcome, each holding an atomic counter and a list of
 * (name, message) pairs. Callers feed it through the add* methods: totals add a given size, while
 * each success, failure or detail call adds one and may record a name and message. print() builds
 * the row list through collectStatisticIterms(), writes a padded three-column table as one log
 * entry, then logs the recorded pairs of the four failure items. cleanAll() empties the lists and
 * replaces the workflow, node, resource and function counters with fresh zeroed ones.
 */
package com.aliyun.migration.api.context;

import com.aliyun.tea.NameInMap;
import com.aliyun.tea.TeaModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class StatisticOp extends TeaModel {

    private static final Logger log = LoggerFactory.getLogger(StatisticOp.class);

    //统计项
    private List<StatisticIterm> statisticIterms = new ArrayList<>();

    /**
     * No method of this class reads or writes this map or the per-workflow map below; callers fill
     * them directly through the public fields or setters.
     */
    public Map<String, Integer> nodeTypeStatistic = new HashMap<>();

    //! 工作流-节点 分
    public Map<String, Map<String, Integer>> nodeTypeStatisticEachWorkflow = new HashMap<>();

    @NameInMap("workflowTotalStatisticOp")
    public StatisticIterm workflowTotalStatisticOp = new StatisticIterm(StatisticType.WORKFLOW, StatisticItemEnum.TOTAL);

    @NameInMap("workflowSuccessStatisticOp")
    public StatisticIterm workflowSuccessStatisticOp = new StatisticIterm(StatisticType.WORKFLOW,
        StatisticItemEnum.SUCCESS);

    @NameInMap("workflowFailureStatisticOp")
    public StatisticIterm workflowFailureStatisticOp = new StatisticIterm(StatisticType.WORKFLOW,
        StatisticItemEnum.FAILURE);

    @NameInMap("workflowNodeTotalStatisticOp")
    public StatisticIterm workflowNodeTotalStatisticOp = new StatisticIterm(StatisticType.WORKFLOWNODE,
        StatisticItemEnum.TOTAL);

    @NameInMap("workflowNodeSuccessStatisticOp")
    public StatisticIterm workflowNodeSuccessStatisticOp = new StatisticIterm(StatisticType.WORKFLOWNODE,
        StatisticItemEnum.SUCCESS);

    @NameInMap("workflowNodeFailureStatisticOp")
    public StatisticIterm workflowNodeFailureStatisticOp = new StatisticIterm(StatisticType.WORKFLOWNODE,
        StatisticItemEnum.FAILURE);

    @NameInMap("workflowNodeSkipStatisticOp")
    public StatisticIterm workflowNodeSkipStatisticOp = new StatisticIterm(StatisticType.WORKFLOWNODE,
        StatisticItemEnum.SKIP);

    @NameInMap("workflowNodeTempStatisticOp")
    public StatisticIterm workflowNodeTempStatisticOp = new StatisticIterm(StatisticType.WORKFLOWNODE,
        StatisticItemEnum.TEMP);

    /**
     * Unlike its neighbours, this field's map key ("workflowNodeResult") differs from the field
     * name, so anything that looks it up by key must use the shorter name.
     */
    @NameInMap("workflowNodeResult")
    public StatisticIterm workflowNodeResultStatisticOp = new StatisticIterm(StatisticType.WORKFLOWNODE,
        StatisticItemEnum.RESULT);

    @NameInMap("workflowResourceTotalStatisticOp")
    public StatisticIterm workflowResourceTotalStatisticOp = new StatisticIterm(StatisticType.RESOURCE,
        StatisticItemEnum.TOTAL);

    @NameInMap("workflowResourceSuccessStatisticOp")
    public StatisticIterm workflowResourceSuccessStatisticOp = new StatisticIterm(StatisticType.RESOURCE,
        StatisticItemEnum.SUCCESS);

    @NameInMap("workflowResourceFailureStatisticOp")
    public StatisticIterm workflowResourceFailureStatisticOp = new StatisticIterm(StatisticType.RESOURCE,
        StatisticItemEnum.FAILURE);

    @NameInMap("workflowFunTotalStatisticOp")
    public StatisticIterm workflowFunTotalStatisticOp = new StatisticIterm(StatisticType.FUNCTION,
        StatisticItemEnum.TOTAL);

    @NameInMap("workflowFunSuccessStatisticOp")
    public StatisticIterm workflowFunSuccessStatisticOp = new StatisticIterm(StatisticType.FUNCTION,
        StatisticItemEnum.SUCCESS);

    @NameInMap("workflowFunFailureStatisticOp")
    public StatisticIterm workflowFunFailureStatisticOp = new StatisticIterm(StatisticType.FUNCTION,
        StatisticItemEnum.FAILURE);

    @NameInMap("workflowCompTotalStatisticOp")
    public StatisticIterm workflowCompTotalStatisticOp = new StatisticIterm(StatisticType.COMPONENT,
        StatisticItemEnum.TOTAL);

    @NameInMap("workflowCompSuccessStatisticOp")
    public StatisticIterm workflowCompSuccessStatisticOp = new StatisticIterm(StatisticType.COMPONENT,
        StatisticItemEnum.SUCCESS);

    @NameInMap("workflowCompFailureStatisticOp")
    public StatisticIterm workflowCompFailureStatisticOp = new StatisticIterm(StatisticType.COMPONENT,
        StatisticItemEnum.FAILURE);

    @NameInMap("workflowTableTotalStatisticOp")
    public StatisticIterm workflowTableTotalStatisticOp = new StatisticIterm(StatisticType.TABLE, StatisticItemEnum.TOTAL);

    @NameInMap("workflowTableSuccessStatisticOp")
    public StatisticIterm workflowTableSuccessStatisticOp = new StatisticIterm(StatisticType.TABLE, StatisticItemEnum.SUCCESS);

    @NameInMap("workflowTableFailureStatisticOp")
    public StatisticIterm workflowTableFailureStatisticOp = new StatisticIterm(StatisticType.TABLE, StatisticItemEnum.FAILURE);

    @NameInMap("workflowDataSocTotalStatisticOp")
    public StatisticIterm workflowDataSocTotalStatisticOp = new StatisticIterm(StatisticType.DATASOURCE, StatisticItemEnum.TOTAL);

    @NameInMap("workflowDataSocSuccessStatisticOp")
    public StatisticIterm workflowDataSocSuccessStatisticOp = new StatisticIterm(StatisticType.DATASOURCE, StatisticItemEnum.SUCCESS);

    @NameInMap("workflowDataSocFailureStatisticOp")
    public StatisticIterm workflowDataSocFailureStatisticOp = new StatisticIterm(StatisticType.DATASOURCE, StatisticItemEnum.FAILURE);

    /*** 临时查询 ****/
    @NameInMap("workflowAdHocTotalStatisticOp")
    public StatisticIterm workflowAdHocTotalStatisticOp = new StatisticIterm(StatisticType.AD_HOC_QUERY, StatisticItemEnum.TOTAL);

    @NameInMap("workflowAdHocSuccessStatisticOp")
    public StatisticIterm workflowAdHocSuccessStatisticOp = new StatisticIterm(StatisticType.AD_HOC_QUERY, StatisticItemEnum.SUCCESS);

    @NameInMap("workflowAdHocFailureStatisticOp")
    public StatisticIterm workflowAdHocFailureStatisticOp = new StatisticIterm(StatisticType.AD_HOC_QUERY, StatisticItemEnum.FAILURE);

    /*** 数据服务信息 ****/
    @NameInMap("workflowDataSvcTotalStatisticOp")
    public StatisticIterm workflowDataSvcTotalStatisticOp = new StatisticIterm(StatisticType.DATA_SERVICE, StatisticItemEnum.TOTAL);

    @NameInMap("workflowDataSvcSuccessStatisticOp")
    public StatisticIterm workflowDataSvcSuccessStatisticOp = new StatisticIterm(StatisticType.DATA_SERVICE, StatisticItemEnum.SUCCESS);

    @NameInMap("workflowDataSvcFailureStatisticOp")
    public StatisticIterm workflowDataSvcFailureStatisticOp = new StatisticIterm(StatisticType.DATA_SERVICE, StatisticItemEnum.FAILURE);

    /*** 数据质量 ****/
    @NameInMap("workflowDQCTotalStatisticOp")
    public StatisticIterm workflowDQCTotalStatisticOp = new StatisticIterm(StatisticType.DQC, StatisticItemEnum.TOTAL);

    @NameInMap("workflowDQCSuccessStatisticOp")
    public StatisticIterm workflowDQCSuccessStatisticOp = new StatisticIterm(StatisticType.DQC, StatisticItemEnum.SUCCESS);

    @NameInMap("workflowDQCFailureStatisticOp")
    public StatisticIterm workflowDQCFailureStatisticOp = new StatisticIterm(StatisticType.DQC, StatisticItemEnum.FAILURE);

    /**
     * Separate from the counters: a plain list of node records, appended through addNodeMap and
     * emptied by cleanAll.
     */
    private List<NodeMapping> nodeMappings = new ArrayList<>();

    public StatisticIterm getWorkflowTotalStatisticOp() {
        return workflowTotalStatisticOp;
    }

    public StatisticIterm getWorkflowSuccessStatisticOp() {
        return workflowSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowFailureStatisticOp() {
        return workflowFailureStatisticOp;
    }

    public StatisticIterm getWorkflowNodeTotalStatisticOp() {
        return workflowNodeTotalStatisticOp;
    }

    public StatisticIterm getWorkflowNodeSuccessStatisticOp() {
        return workflowNodeSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowNodeFailureStatisticOp() {
        return workflowNodeFailureStatisticOp;
    }

    public StatisticIterm getWorkflowResourceTotalStatisticOp() {
        return workflowResourceTotalStatisticOp;
    }

    public StatisticIterm getWorkflowResourceSuccessStatisticOp() {
        return workflowResourceSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowResourceFailureStatisticOp() {
        return workflowResourceFailureStatisticOp;
    }

    public StatisticIterm getWorkflowFunTotalStatisticOp() {
        return workflowFunTotalStatisticOp;
    }

    public StatisticIterm getWorkflowFunSuccessStatisticOp() {
        return workflowFunSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowFunFailureStatisticOp() {
        return workflowFunFailureStatisticOp;
    }

    public StatisticIterm getWorkflowCompTotalStatisticOp() {
        return workflowCompTotalStatisticOp;
    }

    public StatisticIterm getWorkflowCompSuccessStatisticOp() {
        return workflowCompSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowCompFailureStatisticOp() {
        return workflowCompFailureStatisticOp;
    }

    public StatisticIterm getWorkflowTableTotalStatisticOp() {
        return workflowTableTotalStatisticOp;
    }

    public StatisticIterm getWorkflowTableSuccessStatisticOp() {
        return workflowTableSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowTableFailureStatisticOp() {
        return workflowTableFailureStatisticOp;
    }

    public StatisticIterm getWorkflowDataSocTotalStatisticOp() {
        return workflowDataSocTotalStatisticOp;
    }

    public StatisticIterm getWorkflowDataSocSuccessStatisticOp() {
        return workflowDataSocSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowDataSocFailureStatisticOp() {
        return workflowDataSocFailureStatisticOp;
    }

    public StatisticIterm getWorkflowAdHocTotalStatisticOp() {
        return workflowAdHocTotalStatisticOp;
    }

    public StatisticIterm getWorkflowAdHocSuccessStatisticOp() {
        return workflowAdHocSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowAdHocFailureStatisticOp() {
        return workflowAdHocFailureStatisticOp;
    }

    public StatisticIterm getWorkflowDataSvcTotalStatisticOp() {
        return workflowDataSvcTotalStatisticOp;
    }

    public StatisticIterm getWorkflowDataSvcSuccessStatisticOp() {
        return workflowDataSvcSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowDataSvcFailureStatisticOp() {
        return workflowDataSvcFailureStatisticOp;
    }

    public StatisticIterm getWorkflowDQCTotalStatisticOp() {
        return workflowDQCTotalStatisticOp;
    }

    public StatisticIterm getWorkflowDQCSuccessStatisticOp() {
        return workflowDQCSuccessStatisticOp;
    }

    public StatisticIterm getWorkflowDQCFailureStatisticOp() {
        return workflowDQCFailureStatisticOp;
    }

    public void addNodeMap(NodeMapping nodeMapping) {
        // Replaces the list when it is null or empty, so appending works even after a setter or
        // constructor has stored null in the field.
        if (CollectionUtils.isEmpty(nodeMappings)) {
            nodeMappings = new ArrayList<>();
        }
        nodeMappings.add(nodeMapping);
    }

    public void add(StatisticIterm statisticIterm) {
        // Items added here appear first in collectStatisticIterms() and therefore first in the
        // printed table, ahead of the fixed rows.
        this.statisticIterms.add(statisticIterm);
    }

    /**
     * Appends the thirteen fixed workflow, node, resource and function items to a copy of the list
     * that add() fills, then returns the copy, so externally added items come first and a second
     * call does not list the fixed items twice. Only these
     * thirteen, in this order, reach the printed overview; skip, temp and the component, table,
     * data source, ad hoc, data service and DQC items are never listed here.
     */
    public List<StatisticIterm> collectStatisticIterms() {
        // Copies the field so the fixed rows below go only into the returned list; the stored list
        // keeps just the externally added items.
        List<StatisticIterm> statisticIterms = new ArrayList<>(this.statisticIterms);
        statisticIterms.add(workflowTotalStatisticOp);
        statisticIterms.add(workflowSuccessStatisticOp);
        statisticIterms.add(workflowFailureStatisticOp);
        statisticIterms.add(workflowNodeTotalStatisticOp);
        statisticIterms.add(workflowNodeSuccessStatisticOp);
        statisticIterms.add(workflowNodeFailureStatisticOp);
        // The node result row sits among the node rows although cleanAll does not replace it, so
        // its count carries over a reset.
        statisticIterms.add(workflowNodeResultStatisticOp);
        statisticIterms.add(workflowResourceTotalStatisticOp);
        statisticIterms.add(workflowResourceSuccessStatisticOp);
        statisticIterms.add(workflowResourceFailureStatisticOp);
        statisticIterms.add(workflowFunTotalStatisticOp);
        statisticIterms.add(workflowFunSuccessStatisticOp);
        statisticIterms.add(workflowFunFailureStatisticOp);
        return statisticIterms;
    }

    /**
     * Clearing resets the externally added items and node mappings first; the fixed counters are
     * then replaced with new zeroed objects rather than reset in place, so references a caller
     * obtained earlier through a getter keep their old counts.
     */
    public void cleanAll() {
        this.statisticIterms.clear();
        this.nodeMappings.clear();
        // Only the twelve workflow, node, resource and function items are rebuilt; the skip, temp
        // and result items, the component, table, data source, ad hoc, data service and DQC items,
        // and both node-type maps keep their contents.
        this.workflowTotalStatisticOp = new StatisticIterm(StatisticType.WORKFLOW, StatisticItemEnum.TOTAL);
        this.workflowSuccessStatisticOp = new StatisticIterm(StatisticType.WORKFLOW,
            StatisticItemEnum.SUCCESS);
        this.workflowFailureStatisticOp = new StatisticIterm(StatisticType.WORKFLOW,
            StatisticItemEnum.FAILURE);

        this.workflowNodeTotalStatisticOp = new StatisticIterm(StatisticType.WORKFLOWNODE,
            StatisticItemEnum.TOTAL);
        this.workflowNodeSuccessStatisticOp = new StatisticIterm(StatisticType.WORKFLOWNODE,
            StatisticItemEnum.SUCCESS);
        this.workflowNodeFailureStatisticOp = new StatisticIterm(StatisticType.WORKFLOWNODE,
            StatisticItemEnum.FAILURE);
        this.workflowResourceTotalStatisticOp = new StatisticIterm(StatisticType.RESOURCE,
            StatisticItemEnum.TOTAL);
        this.workflowResourceSuccessStatisticOp = new StatisticIterm(StatisticType.RESOURCE,
            StatisticItemEnum.SUCCESS);
        this.workflowResourceFailureStatisticOp = new StatisticIterm(StatisticType.RESOURCE,
            StatisticItemEnum.FAILURE);
        this.workflowFunTotalStatisticOp = new StatisticIterm(StatisticType.FUNCTION,
            StatisticItemEnum.TOTAL);
        this.workflowFunSuccessStatisticOp = new StatisticIterm(StatisticType.FUNCTION,
            StatisticItemEnum.SUCCESS);
        this.workflowFunFailureStatisticOp = new StatisticIterm(StatisticType.FUNCTION,
            StatisticItemEnum.FAILURE);
    }

    public void addWorkflowTotal(int total) {
        // Totals add a batch size in one step, e.g. addWorkflowTotal(5) moves the counter from 0
        // to 5 without recording any name.
        this.workflowTotalStatisticOp.increment(total);
    }

    public void addWorkflowSuccess(String iterm) {
        // Adds one to the success count; the name is stored only when it is not blank.
        this.workflowSuccessStatisticOp.incrementOne(iterm);
    }

    public void addWorkflowFailure(String iterm, String msg) {
        // Adds one to the failure count and always stores the (name, message) pair, even when
        // either is null; print() later lists these pairs.
        this.workflowFailureStatisticOp.incrementFailedOne(iterm, msg);
    }

    public void addWorkflowNodeTotal(int total) {
        this.workflowNodeTotalStatisticOp.increment(total);
    }

    public void addWorkflowNodeSuccess(String iterm) {
        this.workflowNodeSuccessStatisticOp.incrementOne(iterm);
    }

    public void addWorkflowNodeFailure(String iterm, String msg) {
        this.workflowNodeFailureStatisticOp.incrementFailedOne(iterm, msg);
    }

    public void addWorkflowNodeSkip(String iterm, Integer ct) {
        // Adds exactly one per call and records the name; the count argument is not passed on.
        this.workflowNodeSkipStatisticOp.incrementDetailOne(iterm);
    }

    public void addWorkflowNodeTemp(String iterm, Integer ct) {
        this.workflowNodeTempStatisticOp.incrementDetailOne(iterm);
    }

    public void addWorkflowNodeResult(String iterm, Integer ct) {
        // The result item counts one per call like skip and temp, but unlike them it is part of
        // the printed overview.
        this.workflowNodeResultStatisticOp.incrementDetailOne(iterm);
    }

    public void addWorkflowResourceTotal(int total) {
        this.workflowResourceTotalStatisticOp.increment(total);
    }

    public void addWorkflowResourceSuccess(String iterm) {
        this.workflowResourceSuccessStatisticOp.incrementOne(iterm);
    }

    public void addWorkflowResourceFailure(String iterm, String msg) {
        this.workflowResourceFailureStatisticOp.incrementFailedOne(iterm, msg);
    }

    public void addWorkflowFunTotal(int size) {
        // Same as the other totals: the size is added as given, so a negative value lowers the
        // count.
        this.workflowFunTotalStatisticOp.increment(size);
    }

    public void addWorkflowFunSuccess(String iterm) {
        this.workflowFunSuccessStatisticOp.incrementOne(iterm);
    }

    public void addWorkflowFunFailure(String iterm, String msg) {
        this.workflowFunFailureStatisticOp.incrementFailedOne(iterm, msg);
    }

    /**
     * Each table cell is padded to 20 characters, so the three columns line up when every value
     * fits that width.
     */
    public void print() {
        StringBuilder overviewSb = new StringBuilder();
        int width = 20;
        overviewSb.append("\n");
        overviewSb.append("=============================================start print statistic overview=======================================================\n");

        // Print the statistic items
        List<StatisticIterm> statisticItermsRes = this.collectStatisticIterms();
        overviewSb.append("Statistic Overview:");
        overviewSb.append("\n");
        overviewSb.append(leftAlign("statisticType", width));
        overviewSb.append(leftAlign("statisticItem", width));
        overviewSb.append(leftAlign("statisticItemValue", width));
        overviewSb.append("\n");
        for (StatisticIterm statisticIterm : statisticItermsRes) {
            overviewSb.append(leftAlign(statisticIterm.getStatisticType(), width));
            overviewSb.append(leftAlign(statisticIterm.getStatisticItem(), width));
            // The value column prints the AtomicInteger through its toString, i.e. its current
            // decimal value.
            overviewSb.append(leftAlign(statisticIterm.getAtomicInteger(), width));
            overviewSb.append("\n");
        }

        overviewSb.append(
            "=============================================end print statistic overview========================================================");

        // The whole table goes out as a single info entry, so the header, rows and footer stay
        // together in the log.
        log.info(overviewSb.toString());

        // print failed msg
        log.info("Statistic Failure Detail:");
        // Each section heading is logged even when the following item has no recorded pairs and
        // printFailed returns without output.
        log.info("\tStatistic-Failure-Detail-Workflow:");
        printFailed(this.workflowFailureStatisticOp);
        log.info("\tStatistic-Failure-Detail-WorkflowNode:");
        printFailed(this.workflowNodeFailureStatisticOp);
        log.info("\tStatistic-Failure-Detail-WorkflowFile:");
        printFailed(this.workflowResourceFailureStatisticOp);
        log.info("\tStatistic-Failure-Detail-WorkflowFunc:");
        printFailed(this.workflowFunFailureStatisticOp);

    }

    private void printFailed(StatisticIterm statisticIterm) {
        // Only the list of pairs is checked, not the count, so a failure item with no stored pairs
        // prints nothing beyond its section heading.
        List<Pair<String, String>> itermAndMsgs = statisticIterm.getItermAndMsgs();
        if (itermAndMsgs.isEmpty()) {
            return;
        }
        // Lines are written only for items whose kind is FAILURE; the four items passed by print()
        // all are, so any other item given here would log nothing.
        if (statisticIterm.getStatisticItem() == StatisticItemEnum.FAILURE) {
            log.info("statisticType:{},statisticName:{},statisticValue:{}", statisticIterm.getStatisticType(),
                statisticIterm.getStatisticItem(), statisticIterm.getAtomicInteger());
            // 查看 msg.
            for (Pair<String, String> pair : itermAndMsgs) {
                // Pair.getKey() and getValue() are the stored name and message; null values print
                // as "null".
                log.info("errorIterm:{},errorMsg:{}", pair.getKey(), pair.getValue());
            }
        }
    }

    /**
     * Pads with spaces to the given width and never truncates. Example: "WORKFLOWNODE" (12
     * characters) gets 8 spaces to reach 20, "statisticItemValue" (18) gets 2, and a null becomes
     * 20 spaces; a value longer than 20 is kept whole and pushes the later columns right.
     */
    private String leftAlign(Object obj, int width) {
        String str = "";
        if (Objects.nonNull(obj)) {
            str = obj.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        while (sb.length() < width) {
            sb.append(" ");
        }
        return sb.toString();
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @ToString
    public static class NodeMapping {

        private String projectName;
        private String workflowName;
        private String srcNodeId;
        private String srcNodeName;
        private String tgtNodeId;
        private String tgtNodeName;

    }

    /**
     * The first column of the printed table uses these constant names as they are.
     */
    public enum StatisticType {
        WORKFLOW,
        WORKFLOWNODE,
        RESOURCE,
        FUNCTION,
        COMPONENT,
        TABLE,
        DATASOURCE,
        AD_HOC_QUERY,
        DATA_SERVICE,
        DQC;
    }

    /**
     * Only FAILURE changes behaviour here: printFailed logs detail lines solely for items of that
     * kind.
     */
    public enum StatisticItemEnum {
        TOTAL,
        SUCCESS,
        FAILURE,
        SKIP,
        TEMP,
        RESULT;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @ToString
    public static class StatisticIterm {

        /**
         * Only the two-argument constructor starts this at zero; the Lombok no-args and builder
         * paths leave it unset unless a value is supplied.
         */
        private AtomicInteger atomicInteger;

        private StatisticType statisticType;

        private StatisticItemEnum statisticItem;

        private List<Pair<String, String>> itermAndMsgs = new ArrayList<>();

        public StatisticIterm(StatisticType statisticType, StatisticItemEnum statisticItem) {
            this.statisticItem = statisticItem;
            this.statisticType = statisticType;
            atomicInteger = new AtomicInteger(0);
        }

        /**
         * Adds the given amount to the counter and records no name.
         */
        public void increment(int incr) {
            atomicInteger.addAndGet(incr);
        }

        public void incrementOne(String iterm) {
            atomicInteger.incrementAndGet();
            // isNoneBlank with one argument is true only for a non-null value that is not empty or
            // all whitespace, so a blank name still counts but leaves no pair behind.
            if (StringUtils.isNoneBlank(iterm)) {
                itermAndMsgs.add(Pair.of(iterm, null));
            }
        }

        /**
         * Unlike incrementOne, the pair is stored without any check on the name or message.
         */
        public void incrementFailedOne(String iterm, String msg) {
            atomicInteger.incrementAndGet();
            itermAndMsgs.add(Pair.of(iterm, msg));
        }

        /**
         * Counts one and stores the name with a null message, with no blank check on the name.
         */
        public void incrementDetailOne(String iterm) {
            atomicInteger.incrementAndGet();
            itermAndMsgs.add(Pair.of(iterm, null));
        }

        /**
         * Records a pair without touching the counter, so the list can hold more entries than the
         * count shows.
         */
        public void justAddOneMsgLog(String iterm, String msg) {
            itermAndMsgs.add(Pair.of(iterm, msg));
        }

    }

}
