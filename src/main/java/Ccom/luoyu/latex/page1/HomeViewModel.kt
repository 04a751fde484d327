/*
 * A bare lifecycle ViewModel with no state or methods of its own.
 */
package Ccom.luoyu.latex.page1

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
