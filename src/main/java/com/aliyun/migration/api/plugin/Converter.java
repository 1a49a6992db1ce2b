/*
 * Defines a converter plugin that turns a source workflow project into a target form. It is set up
 * with a TaskContext, can run a check, and then either converts the whole WorkflowProjectPackage
 * or handles single workflows, nodes and file resources one at a time. One source node may become
 * several target nodes, since node conversion returns a list.
 */
package com.aliyun.migration.api.plugin;

import com.alibaba.cola.dto.SingleResponse;
import com.aliyun.migration.api.WorkflowProjectPackage;
import com.aliyun.migration.api.context.StatisticOp;
import com.aliyun.migration.api.context.TaskContext;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowFileResource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowNode;

import java.io.IOException;
import java.util.List;

public interface Converter {
  /**
   * Returns a Converter so that calls can be chained after setup, and it may fail with an
   * IOException.
   */
  Converter init(TaskContext params) throws IOException;

  //检测
  SingleResponse<Boolean> check();

  //转换器转换
  WorkflowProjectPackage convert();

  //转换单个工作流
  Workflow convertSingleWorkflow(Workflow sourceWorkflow);

  //转换单个节点
  List<WorkflowNode> convertSingleNode(Workflow workflow, WorkflowNode workflowNode);

  //转换单个资源
  WorkflowFileResource convertSingleWorkflowFileResource(WorkflowFileResource workflowFileResource);

  /**
   * Builds the StatisticOp that reports on this converter's work.
   */
  StatisticOp makeXlxStatisticOp();

  String export();

  /**
   * Ends the converter's use; callers invoke it once the other methods are no longer needed.
   */
  void close();

}
