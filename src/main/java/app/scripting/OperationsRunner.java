/*
 * Runs a list of Operation values, passing results to a yj.c_2 callback typed for OperationResult,
 * and reports a list of strings through getOperations().
 */
package app.scripting;

import java.util.List;

public interface OperationsRunner {

    Object execute(List<? extends Operation> operationList, yj.c_2<? super OperationResult> callback) throws Exception;

    List<String> getOperations();

}
