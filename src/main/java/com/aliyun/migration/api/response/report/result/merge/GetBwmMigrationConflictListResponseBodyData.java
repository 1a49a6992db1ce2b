/*
 * Describes one merge conflict between a source-side diff and a target-side diff, each with its
 * own ID, type and detail, plus the conflict type and which side's change is accepted. Lombok's
 * @Data supplies the accessors, and the nested enum limits the accept choice to two constants.
 */
package com.aliyun.migration.api.response.report.result.merge;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationConflictListResponseBodyData {

    @AmpParam(description = "源端Diff唯一标识", example = "source-diff-id-1")
    private String sourceDiffId;

    @AmpParam(description = "目标端Diff唯一标识", example = "target-diff-id-1")
    private String targetDiffId;

    @AmpParam(description = "冲突类型", example = "CONFLICT_TYPE")
    private String conflictType;

    @AmpParam(description = "源端Diff类型", example = "SOURCE_DIFF_TYPE")
    private String sourceDiffType;

    @AmpParam(description = "源端Diff详情", example = "source-diff-detail")
    private String sourceDiffDetail;

    @AmpParam(description = "目标端Diff类型", example = "TARGET_DIFF_TYPE")
    private String targetDiffType;

    @AmpParam(description = "目标端Diff详情", example = "target-diff-detail")
    private String targetDiffDetail;

    /**
     * Typed as the enum rather than a String, so it holds only S, T or null when no choice is set.
     */
    @AmpParam(description = "选择采纳源端/目标端变更", example = "S")
    private AcceptDecision acceptDecision;

    // 选择采纳源端/目标端变更枚举
    public enum AcceptDecision {
        S("S"),
        T("T");

        /**
         * Each constant stores a string equal to its own name, so getValue on S returns "S".
         */
        private final String value;

        AcceptDecision(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
