/*
 * Turns composition operations into entries in a private SlotWriter, each record method naming one
 * RecordedOp and storing that op's arguments. Ops without arguments go through writer.record. Ops
 * with arguments are bracketed by writer.begin and writer.end, and their arguments are written in
 * between through a SlotWriter.Scope. Object arguments are placed by Arg index. Int arguments go
 * straight into the scope's int array, at the slots the just-begun op occupies. Two methods skip
 * empty input, and several only expose or reset the writer's state.
 */
package ui.compose.recorder

import androidx.compose.runtime.C1_2
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o1_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.v0_2
import androidx.compose.runtime.w0_2
import androidx.compose.runtime.x_2
import androidx.compose.runtime.y_2
import androidx.compose.runtime.z1_2
import navigation.NavigationArgs
import ui.compose.recorder.RecordedOp.*

/**
 * Records composition operations together with their object and int
 * arguments into a [SlotWriter].
 */
class ComposeRecorder : ComposeRecorderBase() {

    // This writer is the only place ops go. Every begin must be paired with its end, and arguments
    // may be written only between the two calls.
    private val writer = SlotWriter()

    fun recordEndGroup() {
        writer.record(End)
    }

    fun recordCreateNode(factory: () -> Unit) {
        writer.begin(CreateNode)
        // The factory lambda is stored as argument 0 and is not invoked here.
        SlotWriter.Scope.putObject(SlotWriter.Scope.of(writer), Arg.of(0), factory)
        writer.end(CreateNode)
    }

    fun recordStartGroup() {
        writer.record(StartGroup)
    }

    fun recordReference(
        key: a1_2
    ) {
        writer.begin(Reference)
        SlotWriter.Scope.putObject(SlotWriter.Scope.of(writer), Arg.of(0), key)
        writer.end(Reference)
    }

    // If begin leaves intCount at 10 and IntOp takes one int, group is stored at ints[9].
    fun recordIntOp(group: Int) {
        writer.begin(IntOp)
        val scope = SlotWriter.Scope.of(writer)
        // The int arguments of the op being written are the last intArgCount() entries of the int stack
        scope.ints[scope.intCount - scope.ops[scope.opCount - 1].intArgCount()] = group
        writer.end(IntOp)
    }

    fun recordCreateNodeWithKey(
        factory: Any?,
        key: b_2,
        group: Int
    ) {
        writer.begin(CreateNodeWithKey)
        val scope = SlotWriter.Scope.of(writer)
        SlotWriter.Scope.putTwo(
            scope,
            Arg.of(0), factory,
            Arg.of(1), key
        )
        // The two objects go to Arg slots 0 and 1, and group goes to this op's first int slot,
        // using the same index rule as recordIntOp.
        scope.ints[scope.intCount - scope.ops[scope.opCount - 1].intArgCount()] = group
        writer.end(CreateNodeWithKey)
    }

    fun recordValueSet(value: b_2?, key: Any?) {
        writer.begin(ValueSet)
        SlotWriter.Scope.putTwo(
            SlotWriter.Scope.of(writer),
            Arg.of(0), value,
            Arg.of(1), key
        )
        writer.end(ValueSet)
    }

    fun recordListUpdate(
        list: List<Any>,
        builder: NavigationArgs
    ) {
        // An empty list records nothing, so no ListUpdate op appears for it.
        if (list.isNotEmpty()) {
            writer.begin(ListUpdate)
            // Arguments are matched by Arg index, not by their position in the call, so list
            // becomes argument 1 and builder becomes argument 0.
            SlotWriter.Scope.putTwo(
                SlotWriter.Scope.of(writer),
                Arg.of(1), list,
                Arg.of(0), builder
            )
            writer.end(ListUpdate)
        }
    }

    fun recordCompositionEffect(
        composer: ComposeRecorder,
        effect: NavigationArgs
    ) {
        // This checks the composer passed in, not necessarily this recorder; when that composer is
        // not capturing, nothing is recorded.
        if (composer.isCapturing()) {
            writer.begin(CompositionEffect)
            SlotWriter.Scope.putTwo(
                SlotWriter.Scope.of(writer),
                Arg.of(0), composer,
                Arg.of(1), effect
            )
            writer.end(CompositionEffect)
        }
    }

    fun recordSlotUpdate(
        source: b_2,
        value: z1_2
    ) {
        writer.begin(SlotUpdate)
        SlotWriter.Scope.putTwo(
            SlotWriter.Scope.of(writer),
            Arg.of(0), source,
            Arg.of(1), value
        )
        writer.end(SlotUpdate)
    }

    fun recordTripleUpdate(
        builder: b_2,
        table: z1_2,
        stack: RecorderStack
    ) {
        writer.begin(TripleUpdate)
        SlotWriter.Scope.putThree(
            SlotWriter.Scope.of(writer),
            Arg.of(0), builder,
            Arg.of(1), table,
            Arg.of(2), stack
        )
        writer.end(TripleUpdate)
    }

    fun recordApply(
        data: e_2,
        builder: C1_2,
        table: o1_2,
        node: ApplyState
    ) {
        // Hands all four values to the writer in a single call instead of using the begin/end
        // bracket.
        writer.apply(data, builder, table, node)
    }

    fun recordNodeUpdate(
        source: NavigationArgs,
        involves: b_2
    ) {
        writer.begin(NodeUpdate)
        SlotWriter.Scope.putTwo(
            SlotWriter.Scope.of(writer),
            Arg.of(0), source,
            Arg.of(1), involves
        )
        writer.end(NodeUpdate)
    }

    fun recordCommit() {
        writer.record(Commit)
    }

    fun recordKeyOffset(end: Int) {
        writer.begin(KeyOffset)
        val scope = SlotWriter.Scope.of(writer)
        scope.ints[scope.intCount - scope.ops[scope.opCount - 1].intArgCount()] = end
        writer.end(KeyOffset)
    }

    fun recordStartReplace() {
        writer.record(StartReplace)
    }

    fun recordThreeInts(
        position: Int,
        at: Int,
        name: Int
    ) {
        writer.begin(ThreeInts)
        val scope = SlotWriter.Scope.of(writer)
        // With intCount at 12 after begin and three int arguments, base is 9. So at goes to
        // ints[9], position to ints[10] and name to ints[11], which is not the parameter order.
        val base = scope.intCount - scope.ops[scope.opCount - 1].intArgCount()
        val ints = scope.ints
        ints[base + 1] = position
        ints[base] = at
        ints[base + 2] = name
        writer.end(ThreeInts)
    }

    fun recordStateObject(state: q1_2) {
        writer.begin(StateObject)
        SlotWriter.Scope.putObject(SlotWriter.Scope.of(writer), Arg.of(0), state)
        writer.end(StateObject)
    }

    fun recordPlaceholder(
        key: v0_2,
        content: y_2,
        overrideName: w0_2,
        oldName: w0_2
    ) {
        writer.begin(Placeholder)
        // oldName is written as argument 3 and overrideName as argument 2, the reverse of their
        // parameter order.
        SlotWriter.Scope.putFour(
            SlotWriter.Scope.of(writer),
            Arg.of(0), key,
            Arg.of(1), content,
            Arg.of(3), oldName,
            Arg.of(2), overrideName
        )
        writer.end(Placeholder)
    }

    fun recordSkipIfPresent(value: Any?) {
        // Records only for j_2 instances; any other value, including null, leaves the writer
        // untouched.
        if (value is j_2) {
            writer.record(SkipIfPresent)
        }
    }

    fun isInserting(): Boolean = writer.isInserting

    fun recordSetIntValue(
        slotsReader: Any,
        currentGroup: Int
    ) {
        writer.begin(SetIntValue)
        val scope = SlotWriter.Scope.of(writer)
        SlotWriter.Scope.putObject(scope, Arg.of(0), slotsReader)
        // The reader is the op's object argument, and currentGroup is its first int argument.
        scope.ints[scope.intCount - scope.ops[scope.opCount - 1].intArgCount()] = currentGroup
        writer.end(SetIntValue)
    }

    fun isCapturing(): Boolean = writer.isCapturing

    fun resetRecorder() {
        writer.reset()
    }

    fun recordIntFlag(at: Int) {
        writer.begin(IntFlag)
        val scope = SlotWriter.Scope.of(writer)
        scope.ints[scope.intCount - scope.ops[scope.opCount - 1].intArgCount()] = at
        writer.end(IntFlag)
    }

    fun recordTwoInts(
        sketchDepth: Int,
        nestedDepth: Int
    ) {
        writer.begin(TwoInts)
        val scope = SlotWriter.Scope.of(writer)
        // With intCount at 6 after begin and two int arguments, base is 4, so sketchDepth goes to
        // ints[4] and nestedDepth to ints[5].
        val base = scope.intCount - scope.ops[scope.opCount - 1].intArgCount()
        val ints = scope.ints
        ints[base] = sketchDepth
        ints[base + 1] = nestedDepth
        writer.end(TwoInts)
    }

    fun recordDefault(value: a1_2) {
        writer.begin(Default)
        SlotWriter.Scope.putObject(SlotWriter.Scope.of(writer), Arg.of(0), value)
        writer.end(Default)
    }

    fun recordProvideCurrent(
        provider: (x_2) -> Unit,
        value: x_2
    ) {
        writer.begin(ProvideCurrent)
        SlotWriter.Scope.putTwo(
            SlotWriter.Scope.of(writer),
            Arg.of(0), provider,
            Arg.of(1), value
        )
        writer.end(ProvideCurrent)
    }

    fun recordIntKey(anchor: Int) {
        writer.begin(IntKey)
        val stack = SlotWriter.Scope.of(writer)
        stack.ints[stack.intCount - stack.ops[stack.opCount - 1].intArgCount()] = anchor
        writer.end(IntKey)
    }

    fun recordSlotValue(value: a1_2) {
        writer.begin(SlotValue)
        SlotWriter.Scope.putObject(SlotWriter.Scope.of(writer), Arg.of(0), value)
        writer.end(SlotValue)
    }

    fun recordStop() {
        writer.record(Stop)
    }

    fun recordRestart() {
        writer.record(Restart)
    }

    fun recordEnd(
        parent: b_2
    ) {
        writer.begin(EndWithParent)
        SlotWriter.Scope.putObject(SlotWriter.Scope.of(writer), Arg.of(0), parent)
        writer.end(EndWithParent)
    }

    fun recordDeactivate() {
        writer.record(Deactivate)
    }

    fun recordArrayUpdate(arr: Array<Any?>) {
        // Empty arrays are skipped, as empty lists are in recordListUpdate. A non-empty array is
        // stored whole as one object argument, not element by element.
        if (arr.isNotEmpty()) {
            writer.begin(ArrayUpdate)
            SlotWriter.Scope.putObject(SlotWriter.Scope.of(writer), Arg.of(0), arr)
            writer.end(ArrayUpdate)
        }
    }

    fun <T, V> recordUpdateLambda(
        key: V,
        factory: T.(V) -> Unit
    ) {
        writer.begin(UpdateLambda)
        SlotWriter.Scope.putTwo(
            SlotWriter.Scope.of(writer),
            Arg.of(0), key,
            Arg.of(1), (factory as Any?.(Any?) -> Unit)
        )
        writer.end(UpdateLambda)
    }

    fun recordUpdateValue(value: Any?) {
        writer.begin(UpdateValue)
        SlotWriter.Scope.putObject(SlotWriter.Scope.of(writer), Arg.of(0), value)
        writer.end(UpdateValue)
    }
}
