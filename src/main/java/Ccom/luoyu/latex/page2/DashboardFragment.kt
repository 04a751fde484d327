/*
 * Shows the dashboard layout and wires its settings button and eight cards to click handlers. Each
 * time the fragment starts, it makes sure the activity's bottom bar ends up shown. The casts need
 * the host activity to be MainActivity.
 */
package Ccom.luoyu.latex.page2

import Ccom.luoyu.latex.MainActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import listener.ClickHandler
import listener.TagClickHandler
import com.luoyu.latex.R

class DashboardFragment : Fragment() {

    /**
     * Passed to ClickHandler as its Int argument.
     */
    companion object{
        const val initialCode=0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onStart() {
        super.onStart()
        (this.activity as MainActivity).hideBottomBar()

        // hideBottomBar has just set bottomBarVisible to false, so this branch always runs.
        // showBottomBar's translation to 0 then replaces the hide started above.
        if((this.activity as MainActivity).bottomBarVisible == false){
            (this.activity as MainActivity).showBottomBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    view.findViewById<Button>(R.id.button_setting)
        .setOnClickListener(ClickHandler(this,initialCode))

        // 设置所有teach卡片的点击事件
        val cardIds = listOf(
            R.id.card1 to "hexian",
            R.id.card2 to "latex3",
            R.id.card3 to "yinjie",
            R.id.card4 to "gangqinhexian",
            R.id.card5 to "jitahexian",
            R.id.card6 to "uklilihexian",
            R.id.card7 to "jiezou",
            R.id.card8 to "latex4"
        )

        // Each pair gives one CardView its own TagClickHandler, built from this fragment and that
        // card's tag string.
        cardIds.forEach { (id, tag) ->
            view.findViewById<CardView>(id).setOnClickListener(
                TagClickHandler(this, tag)
            )
        }
    }
    }
