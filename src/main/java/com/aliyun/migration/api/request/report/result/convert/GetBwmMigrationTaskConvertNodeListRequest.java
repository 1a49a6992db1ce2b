/*
 * Carries the parameters of a query that lists the nodes of one conversion instance, narrowed by a
 * name filter and two node-type filters and split into pages. Each field is tagged with AmpParam,
 * which gives its request parameter name and whether it is marked required, and Lombok supplies
 * the getters and setters.
 */
package com.aliyun.migration.api.request.report.result.convert;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok builds equals and hashCode from all six fields, so two requests with the same filters and
 * paging compare equal.
 */
@EqualsAndHashCode
@ToString
@Getter
@Setter
public class GetBwmMigrationTaskConvertNodeListRequest implements Serializable {
    /**
     * 转换实例唯一标识
     */
    @AmpParam(name = "instanceId", required = "true", description = "转换实例唯一标识")
    private String instanceId;

    /**
     * 按工作流名称或节点名称筛选
     */
    @AmpParam(name = "workflowNameOrNodeName", required = "false", description = "按工作流名称或节点名称筛选")
    private String workflowNameOrNodeName;

    /**
     * 按转换前节点类型筛选，多选
     */
    @AmpParam(name = "srcNodeType", required = "false", description = "按转换前节点类型筛选，多选")
    private List<String> srcNodeType;

    /**
     * 按转换后节点类型筛选，多选
     */
    @AmpParam(name = "tgtNodeType", required = "false", description = "按转换后节点类型筛选，多选")
    private List<String> tgtNodeType;

    /**
     * 分页大小，默认10
     */
    @AmpParam(name = "pageSize", required = "false", description = "分页大小，默认10")
    private Integer pageSize;

    /**
     * 分页号，默认1
     */
    @AmpParam(name = "pageIndex", required = "false", description = "分页号，默认1")
    private Integer pageIndex;

}
