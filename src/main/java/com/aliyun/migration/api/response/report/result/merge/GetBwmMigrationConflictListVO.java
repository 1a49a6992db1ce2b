/*
 * Holds one merge conflict row: a source-side and a target-side diff, each with ID, type and
 * detail, plus the conflict type and which side's change is accepted.
 */
package com.aliyun.migration.api.response.report.result.merge;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationConflictListVO {

    /**
     * 源端Diff唯一标识
     */
    @AmpParam(example = "source-diff-id-1", description = "源端Diff唯一标识")
    private String sourceDiffId;

    /**
     * 目标端Diff唯一标识
     */
    @AmpParam(example = "target-diff-id-1", description = "目标端Diff唯一标识")
    private String targetDiffId;

    /**
     * 冲突类型
     */
    @AmpParam(example = "CONFLICT_TYPE", description = "冲突类型")
    private String conflictType;

    /**
     * 源端Diff类型
     */
    @AmpParam(example = "SOURCE_DIFF_TYPE", description = "源端Diff类型")
    private String sourceDiffType;

    /**
     * 源端Diff详情
     */
    @AmpParam(example = "source-diff-detail", description = "源端Diff详情")
    private String sourceDiffDetail;

    /**
     * 目标端Diff类型
     */
    @AmpParam(example = "TARGET_DIFF_TYPE", description = "目标端Diff类型")
    private String targetDiffType;

    /**
     * 目标端Diff详情
     */
    @AmpParam(example = "target-diff-detail", description = "目标端Diff详情")
    private String targetDiffDetail;

    /**
     * 选择采纳源端/目标端变更
     */
    @AmpParam(example = "S", description = "选择采纳源端/目标端变更")
    private AcceptDecision acceptDecision;

    /**
     * Only two decisions exist, S and T; each constant stores a value string equal to its own
     * name.
     */
    public enum AcceptDecision {
        S("S"),
        T("T"),
        ;

        /**
         * Final and set only by the constructor, so a constant's value cannot change after the
         * enum loads.
         */
        private final String value;

        AcceptDecision(String value) {
            this.value = value;
        }

        /**
         * Returns the stored value, which for both constants matches name().
         */
        public String getValue() {
            return value;
        }
    }
}
