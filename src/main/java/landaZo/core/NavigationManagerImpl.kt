package landaZo.core

import landaZo.core.inerfaces.NavigationManager

class NavigationManagerImpl : NavigationManager
