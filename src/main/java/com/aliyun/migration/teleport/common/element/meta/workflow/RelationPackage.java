package com.aliyun.migration.teleport.common.element.meta.workflow;

import lombok.Data;

/**
 * A link from the upstream element "from" to the downstream element "to".
 */
@Data
public class RelationPackage {
    private String from;
    private String to;
    private ReType reType = ReType.NODE_TO_NODE;

    public enum ReType {
        NODE_TO_NODE
    }
}
