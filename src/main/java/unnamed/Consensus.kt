/*
 * Decides one value per instance and keeps it. The first proposal to win a compare-and-set on
 * _consensus becomes the decision that every later decideFor call returns. decideFor asks the
 * subclass for a proposal only while undecided. It then passes the affected object and the
 * decision to completeWith. Subclasses supply proposeValue and completeWith.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class Consensus<T> : Operation() {
    @Volatile
    private var _consensus: Any? = UNDECIDED // lazily set decision

    open fun getTimeout(): Long = 0L

    override fun decideFor(affected: Any?): Any? {
        // consult current decision
        var decision = _consensus
        if (decision === UNDECIDED) decision = decideConsensus(proposeValue(affected as T))
        completeWith(affected as T, decision)
        return decision
    }

    abstract fun proposeValue(affected: T): Any

    fun decideConsensus(decision: Any?): Any? {
        if (DebugFlags.assertionsEnabled() && decision === UNDECIDED) throw AssertionError()
        // need to consult current decision in the state before making a proposal
        val current = _consensus
        if (current !== UNDECIDED) return current
        // If another thread stored its decision between the read above and this compare-and-set,
        // the set fails and that thread's decision is returned.
        if (consensusUpdater.compareAndSet(this, UNDECIDED, decision)) return decision
        return _consensus
    }

    abstract fun completeWith(affected: T, failure: Any?)
    override fun self(): Consensus<*> = this

    companion object {
        @JvmField
        @Suppress("RemoveExplicitTypeArguments")
        val consensusUpdater = AtomicReferenceFieldUpdater.newUpdater<Consensus<*>, Any>(Consensus::class.java, Any::class.java, "_consensus")
    }
}
