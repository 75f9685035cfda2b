// Stand-in for KAdapter (com.zfy.kadapter, not served): models, observable data sets and a RecyclerView adapter.
package com.zfy.kadapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/*
 * How the screens use it:
 *   val dataSet = dataSetOf()                                 // in the view model
 *   dataSet.submit { clear(); add(entity.asModel()); addAll(list.asModels()) }   // any thread
 *   recyclerView.adapter = KAdapter(dataSet) {
 *       bind(MockHuChildEntity::class, UserItemBinding::inflate) { binding, model -> binding.tvTitle.text = ... }
 *       bind(MockHuHeaderEntity::class, UserItemHeaderBinding::inflate) { binding, model -> ... }
 *   }
 * One item view per model type: each model is shown by the binder registered for its data's class (the first
 * whose class is a supertype of it). A data set is a read-only List<KModel> of its current models.
 */

/** One item of a data set: data is the entity shown. */
class KModel(val data: Any) {
    /** A new model for other data, e.g. to replace this one in submit. */
    fun copyNewOne(data: Any): KModel = KModel(data)
}

/** An observable list of models; change it with submit. */
class DataSet internal constructor(models: List<KModel>) : AbstractList<KModel>() {
    private val models = ArrayList(models)
    private val observers = mutableListOf<(List<KModel>) -> Unit>()
    private val main = Handler(Looper.getMainLooper())

    override val size: Int get() = synchronized(this) { models.size }
    override fun get(index: Int): KModel = synchronized(this) { models[index] }

    internal fun change(block: MutableList<KModel>.() -> Unit) {
        val snapshot = synchronized(this) { models.block(); models.toList() }
        if (Looper.myLooper() == Looper.getMainLooper()) notify(snapshot) else main.post { notify(snapshot) }
    }

    private fun notify(snapshot: List<KModel>) = observers.toList().forEach { it(snapshot) }

    /** Calls observer on the main thread with each new content. */
    fun observe(observer: (List<KModel>) -> Unit) {
        observers += observer
    }

    fun removeObserver(observer: (List<KModel>) -> Unit) {
        observers -= observer
    }
}

/** Shows a data set: register one binder per model data class with bind. */
class KAdapter(private val dataSet: DataSet, setup: KAdapter.() -> Unit) : RecyclerView.Adapter<KAdapter.Holder>() {
    private class Binder<T : Any, VB : ViewBinding>(
        val type: KClass<T>,
        val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
        val onBind: (VB, T) -> Unit,
    )

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val binders = mutableListOf<Binder<*, *>>()
    private var items: List<KModel> = dataSet.toList()
    private val observer: (List<KModel>) -> Unit = {
        items = it
        notifyDataSetChanged()
    }

    init {
        setup()
    }

    fun <T : Any, VB : ViewBinding> bind(
        type: KClass<T>,
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
        onBind: (binding: VB, model: T) -> Unit,
    ) {
        binders += Binder(type, inflate, onBind)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val data = items[position].data
        val index = binders.indexOfFirst { it.type.isInstance(data) }
        check(index >= 0) { "No binder for ${data.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(binders[viewType].inflate(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binder = binders[holder.itemViewType] as Binder<Any, ViewBinding>
        binder.onBind(holder.binding, items[position].data)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        items = dataSet.toList()
        dataSet.observe(observer)
        notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        dataSet.removeObserver(observer)
    }
}
