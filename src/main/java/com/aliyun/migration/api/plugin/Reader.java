/*
 * Defines a reader plugin that pulls workflow metadata from a source platform. After setup with a
 * TaskContext, read() builds a whole WorkflowProjectPackage, while separate getters return the
 * project list, the current project, and its workflows, nodes, file resources and function
 * resources. preCheck tests the remote connection to a given Datasource before reading.
 * makeStatisticOp and export give statistics and a string output.
 */
package com.aliyun.migration.api.plugin;

import com.alibaba.cola.dto.Response;
import com.aliyun.migration.api.WorkflowProjectPackage;
import com.aliyun.migration.api.context.StatisticOp;
import com.aliyun.migration.api.context.TaskContext;
import com.aliyun.migration.teleport.common.element.meta.Datasource;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowFileResource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowFunctionResource;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowNode;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowProject;

import java.util.List;

public interface Reader {
  /**
   * Returns a Reader so that calls can be chained; unlike the Converter setup, it declares no
   * checked exception.
   */
  Reader init(TaskContext params);

  /**
   * Returns every project available on the source, unlike getWorkflowProject, which gives a single
   * project.
   */
  List<WorkflowProject> getProjectList();
  //源平台远程连接校验
  Response preCheck(Datasource datasource);

  /**
   * The only method here that declares a checked Exception; the read(String) overload returns just
   * one workflow, picked by its id.
   */
  WorkflowProjectPackage read() throws Exception;

  //读工作流
  Workflow read(String flowId);

  //读临时项目
  WorkflowProject getWorkflowProject();

  /**
   * Gives the workflows as a plain list, apart from the packaged result of read().
   */
  List<Workflow> getWorkflowList();
  //读临时节点
  List<WorkflowNode> getNodes();

  //读文件
  List<WorkflowFileResource> getFiles();

  //读临时函数资源
  List<WorkflowFunctionResource> getFunctions();

  StatisticOp makeStatisticOp();

  String export();

  void close();
}
